// Stand-in for GA measurement's trigger parcel.
package y6;

public class n3_2 {
}
