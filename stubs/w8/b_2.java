// Stand-in for Remote Config's ConfigCacheClient: c() gives the cached container.
package w8;

public class b_2 {
    public c_2 container;

    public c_2 c() {
        return container;
    }
}
