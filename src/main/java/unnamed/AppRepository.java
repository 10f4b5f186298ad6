package unnamed;

/** AnthemApp's component 11, the sleep timer's state; PlaybackListener reads it as getAutoStop(). */
public final class AppRepository extends AutoStop {
}
