// Stand-in for Remote Config's client exception with a code.
package v8;

public class c_2 extends Exception {
    public final int code;

    public c_2(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
