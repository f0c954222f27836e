// Stand-in for Play services' parcel helper: the marker written before a parcelable.
package remote;

public class ParcelHelper {
    public static final int marker = 1;
}
