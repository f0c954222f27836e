// Stand-in for a pager's page-change listener: scroll progress and selection.
package widget;

public interface ProgressListener {
    void onProgress(int position, float offset);

    void onSelected(int position);
}
