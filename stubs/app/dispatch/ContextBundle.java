// Stand-in for the ad SDK's context signal bundle: context, settings values and client parameters.
package app.dispatch;

import android.content.Context;

import java.util.ArrayList;

import adutil.ClientParams;

public class ContextBundle {
    public final Context context;
    public final ArrayList values;
    public final ClientParams params;

    public ContextBundle(Context context, ArrayList values, ClientParams params) {
        this.context = context;
        this.values = values;
        this.params = params;
    }
}
