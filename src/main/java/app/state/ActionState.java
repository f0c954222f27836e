package app.state;

/**
 * The game's listener for one ad request, held in SdkFacade's pending-loader maps: start and
 * dispose are asked of it by loadAdType and destroyAd, and the ad lifecycle is reported to it.
 */
public interface ActionState {
    void start();

    void dispose();

    void resume();

    void onOpened();

    void onShown();

    void onShowFailed();

    void onClicked();

    void onCompleted(boolean rewarded);

    void onClosed();

    void onDismissed();
}
