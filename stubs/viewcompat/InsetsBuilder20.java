// Stand-in for AndroidX's WindowInsetsCompat builder for API 20 and up.
package viewcompat;

public class InsetsBuilder20 extends InsetsBuilder {
    public InsetsBuilder20(InsetsCompat base) {
        super(base);
    }
}
