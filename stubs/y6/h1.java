// Stand-in for GA measurement's service host: logger (f) and app id.
package y6;

public class h1 {
    public r0 f = new r0();
    public String appId = "";

    public static void l(r0 logger) {
    }

    public h1 q() {
        return this;
    }

    public String z() {
        return appId;
    }
}
