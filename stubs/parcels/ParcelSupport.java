// Stand-in for Play services SafeParcelWriter constants: the header marker written before an object.
package parcels;

public final class ParcelSupport {
    public static final int marker = 0x4f45;
}
