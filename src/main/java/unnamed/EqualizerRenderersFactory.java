package unnamed;

import com.bridavo.anthem.playback.PlaybackService;

/** The service's renderers factory: its audio sink runs the service's equalizer. */
public final class EqualizerRenderersFactory implements RenderersFactory {
    public final PlaybackService service;

    public EqualizerRenderersFactory(PlaybackService service) {
        this.service = service;
    }

    @Override
    public AudioSink createAudioSink() {
        return new AudioSink(service.equalizer);
    }
}
