// Stand-in for media3's IMediaSession, as a remote seekTo reaches it.
package unnamed;

import android.os.RemoteException;

public interface ParcelWriter {
    void writeLong(IMediaController caller, int sequence, long positionMs) throws RemoteException;
}
