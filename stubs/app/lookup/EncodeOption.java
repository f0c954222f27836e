// Stand-in for ZXing's EncodeHintType: the option keys a writer reads.
package app.lookup;

public enum EncodeOption {
    MARGIN
}
