// Stand-in for Guava AbstractFuture's waiter node (a parameter type of the merged atomic helper).
package app.futures;

public class ChangeGroup {
}
