// Stand-in for Guava AbstractFuture's listener node (a parameter type of the merged atomic helper).
package app.futures;

public class ChangeValue {
}
