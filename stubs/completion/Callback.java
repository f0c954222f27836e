// Stand-in for a coroutine completion callback.
package completion;

public interface Callback {
}
