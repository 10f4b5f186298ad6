// Stand-in for the interface whose state StatefulBase (a library base class the app carried) compares.
package unnamed;

public interface Stateful {
    Object getState();
}
