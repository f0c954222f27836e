// Stand-in for the Facebook SDK registry: the shared SDK access.
package app.sdk;

import app.platform.SdkAccess;

public final class SdkRegistry {
    public static final SdkAccess access = new SdkAccess();
}
