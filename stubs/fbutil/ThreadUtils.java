// Stand-in for the social SDK's thread check: a thread is the SDK's when its stack runs SDK code.
package fbutil;

public final class ThreadUtils {
    public static boolean isSdkThread(Thread thread) {
        for (StackTraceElement element : thread.getStackTrace()) {
            if (element.getClassName().startsWith("com.facebook.")) {
                return true;
            }
        }
        return false;
    }
}
