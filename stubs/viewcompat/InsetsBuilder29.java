// Stand-in for AndroidX's WindowInsetsCompat builder for API 29 and up.
package viewcompat;

public class InsetsBuilder29 extends InsetsBuilder {
    public InsetsBuilder29(InsetsCompat base) {
        super(base);
    }
}
