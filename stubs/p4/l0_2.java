// Stand-in for the ad SDK's remote interstitial: keeps its content callback (z3) and paid listener (J3).
package p4;

import android.os.RemoteException;

public class l0_2 {
    public t_2 content;
    public r2_2 paid;

    public void z3(t_2 callback) throws RemoteException {
        this.content = callback;
    }

    public void J3(r2_2 listener) throws RemoteException {
        this.paid = listener;
    }
}
