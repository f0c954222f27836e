/*
 * Created from AdRevenueEvent's default instance; the constructor only hands the message to t_2.
 */
package app.rpc;

import com.google.protobuf.t_2;
import com.google.protobuf.v_2;

public final class AdRevenueEventBuilder extends t_2
{
    public AdRevenueEventBuilder(final v_2 message) {
        super(message);
    }
}
