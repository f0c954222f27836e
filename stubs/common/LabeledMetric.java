// Stand-in for a metric with required and optional label keys.
package common;

import java.util.ArrayList;
import java.util.List;

public class LabeledMetric {
    public final List<String> requiredLabelKeys = new ArrayList<>();
    public final List<String> optionalLabelKeys = new ArrayList<>();
}
