/*
 * Hands each property-application request to the function given at construction.
 */
package unnamed;

public final class ForwardingNode extends NodeBase implements PropertyConfigurable {
    public final UnaryFunction delegate;

    public ForwardingNode(UnaryFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void applyProperties(PropertyReceiver event) {
        this.delegate.invoke(event);
    }
}
