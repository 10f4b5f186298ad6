// Stand-in for media3's MediaControllerImplBase.RemoteSessionTask: a command written to the session's binder.
package unnamed;

import android.os.RemoteException;

public interface ParcelWritable {
    void writeTo(ParcelWriter session, int sequence) throws RemoteException;
}
