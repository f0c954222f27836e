// Stand-in for the Play Games service: answers the games binder calls for the signed-in player (5013 current player, 6699 server auth code, 9005 the player's profile screen) and keeps achievement unlocks (5001) and increments (5002).
package gamesclient;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Unlocks and step sums are static, shared across all players, and increments never cap; Play
 * Games keeps achievement progress per player and stops at the achievement's total steps.
 */
public class GamesServiceHost extends Binder {
    public static final HashSet<String> unlocked = new HashSet<>();
    public static final HashMap<String, Integer> steps = new HashMap<>();
    public final String playerId;

    public GamesServiceHost(String playerId) {
        this.playerId = playerId;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface("com.google.android.gms.games.internal.IGamesService");
        if (code == 5001 || code == 5002) {
            String id = data.readString();
            if (code == 5001) unlocked.add(id);
            else steps.merge(id, data.readInt(), Integer::sum);
            reply.writeNoException();
            return true;
        }
        if (code == 6699) {
            IBinder callback = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            answer.writeString("auth_" + playerId);
            callback.transact(1, answer, null, 0);
            answer.recycle();
            reply.writeNoException();
            return true;
        }
        if (code == 5013) {
            Bundle row = new Bundle();
            row.putString("playerId", playerId);
            reply.writeNoException();
            reply.writeInt(1);
            reply.writeTypedArray(new Bundle[]{row}, 0);
            return true;
        }
        if (code == 9005) {
            Intent intent = new Intent("com.google.android.gms.games.SHOW_PLAYER");
            intent.putExtra("playerId", playerId);
            reply.writeNoException();
            reply.writeInt(1);
            intent.writeToParcel(reply, 0);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
