// Stand-in for the Play services version the SDK needs.
package app.playservices;

public class PlayServicesRequirements {
    public static final int MIN_VERSION = 12451000;
}
