// Stand-in for ZXing's BitMatrix: a width by height grid of bits, row by row.
package app.barcode;

public final class BitGrid {
    public final int width;
    public final int height;
    public final boolean[] bits;

    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public void fillRegion(int left, int top, int regionWidth, int regionHeight) {
        for (int y = top; y < top + regionHeight; y++) {
            for (int x = left; x < left + regionWidth; x++) {
                bits[y * width + x] = true;
            }
        }
    }
}
