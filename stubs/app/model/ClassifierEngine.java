// Stand-in for the social SDK's on-device model manager (no model here: nothing is predicted).
package app.model;

public class ClassifierEngine {
    public static String[] predict(int task, float[][] dense, String[] texts) {
        return null;
    }
}
