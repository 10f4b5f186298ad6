// Stand-in for media3's DefaultAudioSink: 16-bit PCM through its audio processors into an android.media.AudioTrack.
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioSink {
    public final AudioProcessor[] processors;
    public AudioTrack track;
    int sampleRate, channelCount;
    public float volume = 1f;

    public AudioSink(AudioProcessor... processors) {
        this.processors = processors;
    }

    public void configure(int sampleRate, int channelCount, AudioAttributes attributes) {
        if (track != null && sampleRate == this.sampleRate && channelCount == this.channelCount) {
            return;
        }
        release();
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        for (AudioProcessor processor : processors) {
            processor.configure(sampleRate, channelCount);
        }
        // Any channel count above one gets a stereo mask here, whereas DefaultAudioSink maps
        // layouts of up to eight channels.
        int mask = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int minimum = AudioTrack.getMinBufferSize(sampleRate, mask, AudioFormat.ENCODING_PCM_16BIT);
        track = new AudioTrack.Builder()
                .setAudioAttributes(new android.media.AudioAttributes.Builder().setUsage(attributes.usage)
                        .setContentType(attributes.contentType).build())
                .setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(sampleRate).setChannelMask(mask).build())
                .setBufferSizeInBytes(Math.max(minimum, sampleRate * channelCount))
                .setTransferMode(AudioTrack.MODE_STREAM).build();
        track.setVolume(volume);
    }

    public void write(byte[] pcm, int length) {
        for (AudioProcessor processor : processors) {
            processor.queueInput(pcm, length);
        }
        // AudioTrack's stream write blocks until every byte is queued, whereas DefaultAudioSink's
        // handleBuffer returns false rather than waiting.
        track.write(pcm, 0, length);
    }

    public void setPlaying(boolean playing) {
        if (track != null) {
            if (playing) {
                track.play();
            } else {
                track.pause();
            }
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (track != null) {
            track.setVolume(volume);
        }
    }

    public void release() {
        if (track != null) {
            track.release();
            track = null;
        }
    }
}
