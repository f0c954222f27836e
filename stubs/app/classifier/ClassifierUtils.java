// Stand-in for the social SDK's suggested-events feature extractor (no model here: no features are made).
package app.classifier;

import org.json.JSONObject;

public class ClassifierUtils {
    public static float[] extractFeatures(String language, JSONObject viewData) {
        return null;
    }

    public static String buildTextFeature(String buttonText, String screenName, String language) {
        return buttonText + " | " + screenName + ", " + language;
    }

    public static void processPrediction(String label, String buttonText, float[] features) {
    }
}
