// Stand-in for the social SDK's suggested-events view observer: the screen it classifies views on.
package app.classifier;

public class ModelClassifier {
    public String screenName;
}
