// Stand-in for a library fetch function.
package fetch;

public interface Fetcher {
}
