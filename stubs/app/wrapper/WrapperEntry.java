// Stand-in for Firebase's LibraryVersion: a library name and version for the user agent.
package app.wrapper;

public class WrapperEntry {
    public final String name;
    public final String version;

    public WrapperEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
