// Stand-in for a Play services connection-failed listener.
package p5;

public interface d_2 {
    void a(n5.b_2 result);
}
