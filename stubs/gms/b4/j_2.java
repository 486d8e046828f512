// Stand-in for Play services' remote call (minified b4.j_2); not the real SDK.
package b4;

import android.os.RemoteException;

public interface j_2 {
    /** Runs the call on the connected client and completes the task source (y4.h_2). */
    void b(Object client, Object taskSource) throws RemoteException;
}
