// Stand-in for Facebook Sharer.Result: the id of the post that was shared.
package share;

public class ShareResult {
    public final String id;

    public ShareResult(String id) {
        this.id = id;
    }
}
