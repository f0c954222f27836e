// Stand-in for the social SDK's SharePhotoContent type.
package r3;

public class k_2 {
}
