// Stand-in for media3's RenderersFactory: the plain player needs only its audio sink.
package unnamed;

public interface RenderersFactory {
    AudioSink createAudioSink();
}
