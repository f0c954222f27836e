// Stand-in for OpenCensus/Guava label value list: its size.
package collect;

public class ValueList {
    public int size;
}
