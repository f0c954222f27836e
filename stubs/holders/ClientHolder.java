// Stand-in for Play Games v2's component holder: the games API client.
package holders;

public class ClientHolder {
    public Object client;

    public ClientHolder(Object client) {
        this.client = client;
    }
}
