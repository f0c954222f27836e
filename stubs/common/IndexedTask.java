// Stand-in for the social SDK's indexed lambda class: holds only its index here.
package common;

public final class IndexedTask {
    public final int index;

    public IndexedTask(int index) {
        this.index = index;
    }
}
