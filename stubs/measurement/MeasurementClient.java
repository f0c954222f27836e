// Stand-in for AndroidX's measurement client: wraps the platform MeasurementManager.
package measurement;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(MeasurementManager manager) {
        this.manager = manager;
    }
}
