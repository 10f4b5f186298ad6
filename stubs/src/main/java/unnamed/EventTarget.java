// Stand-in for the receiver a forwarded gesture block gets.
package unnamed;

public interface EventTarget {
}
