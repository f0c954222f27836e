// Stand-in for AppCompat's ViewUtils: the cached hidden computeFitSystemWindows method.
package widgetutil;

import java.lang.reflect.Method;

public class ViewFitUtils {
    public static boolean methodInitialized;
    public static Method computeFitMethod;
}
