// Stand-in for a merged holder of three values (here the content info parts before API 25).
package holders;

public class TripleHolder {
    public final int kind;
    public final Object a, b, c;

    public TripleHolder(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
