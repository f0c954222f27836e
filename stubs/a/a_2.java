// Stand-in for the social SDK's native-share check: whether the installed app can share a content type.
package a;

public final class a_2 {
    public static boolean b(Class contentType) {
        return false;
    }
}
