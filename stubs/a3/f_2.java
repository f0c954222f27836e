// Stand-in for the social SDK's AccessToken companion: the current token and whether it is active.
package a3;

import social.AccessToken;

public final class f_2 {
    public static AccessToken g() {
        return AccessToken.current;
    }

    public static boolean i() {
        AccessToken token = AccessToken.current;
        return token != null && !token.c();
    }
}
