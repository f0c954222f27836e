// Stand-in for Remote Config's component: hands out the default Remote Config instance.
package app.consent;

public class ConsentStoreProvider {
    final ConsentStore store = new ConsentStore();

    public ConsentStore getConsentStore() {
        return store;
    }

    public ConsentStore getDefault() {
        return store;
    }
}
