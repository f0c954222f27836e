// Stand-in for the social SDK's billing client wrapper: queries purchases of a type, then runs the follow-up.
package billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingHelper {
    public final List<ProductType> queried = new ArrayList<>();

    public void query(ProductType type, Runnable then) {
        queried.add(type);
        then.run();
    }

    public static class QueryCallback implements Runnable {
        public final int type;
        public final int kind;
        public final Context context;

        public QueryCallback(int type, int kind, Context context) {
            this.type = type;
            this.kind = kind;
            this.context = context;
        }

        @Override
        public void run() {
        }
    }
}
