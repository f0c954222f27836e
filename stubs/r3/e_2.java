// Stand-in for the social SDK's ShareHashtag.
package r3;

public class e_2 {
    public final String a;

    public e_2(app.dispatch.n_2 builder) {
        this.a = builder.a;
    }
}
