// Stand-in for Facebook's input-view observer: the text fields it is watching.
package app.views;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class InputViewTracker {
    public final List<View> tracked = new ArrayList<>();

    public void track(View view) {
        tracked.add(view);
    }
}
