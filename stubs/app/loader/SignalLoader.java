// Stand-in for the ad SDK's query-info loader: keeps each signal request it is given.
package app.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.adrequest.AdRequest;
import app.dispatch.SignalCallback;

public class SignalLoader {
    public static final List<Object[]> requests = new ArrayList<>();

    public static synchronized void load(Context context, AdRequest request, SignalCallback callback) {
        requests.add(new Object[]{context, request, callback});
    }
}
