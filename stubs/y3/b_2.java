// Stand-in for a dependency-injection factory: a provider of one instance.
package y3;

public interface b_2 extends provider.Provider {
}
