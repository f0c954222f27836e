// Stand-in for Guava's trusted future base: a plain AbstractFuture.
package q7;

public abstract class i extends app.future.AbstractFuture {
}
