// Stand-in for the social SDK's app-events logger: keeps each purchase it logs.
package appevents;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;

public class EventsLoggerImpl {
    public final ArrayList purchases = new ArrayList();

    public void logPurchase(BigDecimal amount, Currency currency, Bundle parameters, boolean implicit, Object operationalData) {
        Bundle event = parameters != null ? new Bundle(parameters) : new Bundle();
        // A null amount or currency throws here, while the SDK reports a developer error and logs
        // nothing.
        event.putString("fb_currency", currency.getCurrencyCode());
        event.putString("_valueToSum", amount.toPlainString());
        purchases.add(event);
    }
}
