// Stand-in for kotlin's Function0 (see NullaryFunction).
package unnamed;

public interface ClickAction extends Action0 {
}
