// Stand-in for AndroidX's WindowInsetsCompat builder for API 30 and up.
package viewcompat;

public class InsetsBuilder30 extends InsetsBuilder {
    public InsetsBuilder30(InsetsCompat base) {
        super(base);
    }
}
