// Stand-in for UMP's ConsentRequestParameters.
package sa;

public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
