// Stand-in for the games SDK's component factory: created once for the application.
package playgames.internal;

import android.app.Application;

public final class ComponentFactory {
    public final Application application;

    public ComponentFactory(Application application) {
        this.application = application;
    }

    public static ComponentFactory create(Application application) {
        return new ComponentFactory(application);
    }
}
