// Stand-in for media3's device-volume commands from a remote volume provider (relative 1, absolute 0); the plain player has no device volume, so they change nothing.
package unnamed;

public final class VolumeTask implements Runnable {
    public final SessionPlayer player;
    public final int value, kind;

    public VolumeTask(SessionPlayer player, int value, int kind) {
        this.player = player;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
