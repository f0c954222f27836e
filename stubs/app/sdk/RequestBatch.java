// Stand-in for Facebook GraphRequestBatch: the refreshes waiting on the batch.
package app.sdk;

import java.util.ArrayList;

public class RequestBatch {
    public final ArrayList refreshRequests = new ArrayList();
}
