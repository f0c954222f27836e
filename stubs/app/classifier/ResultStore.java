// Stand-in for the social SDK's PredictionHistoryManager: the predicted label kept per view key.
package app.classifier;

import java.util.concurrent.ConcurrentHashMap;

public class ResultStore {
    public static final ConcurrentHashMap<String, String> results = new ConcurrentHashMap<>();

    public static void put(String key, String label) {
        results.put(key, label);
    }
}
