// Stand-in for the ad SDK's launcher overlay info: a preset intent, or the parts of a VIEW intent; whether to launch from the ad's activity, and its launch listener.
package overlay;

import android.content.Intent;
import android.os.Bundle;

public class OverlayInfo {
    public boolean useActivity;
    public LaunchCallback launchCallback;
    public Intent intent;
    public boolean useUriLauncher;
    public Bundle extras;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String intentFlags;
}
