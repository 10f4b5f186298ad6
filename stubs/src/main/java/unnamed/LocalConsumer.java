// Stand-in for Compose UI's CompositionLocalConsumerModifierNode.
package unnamed;

public interface LocalConsumer {
}
