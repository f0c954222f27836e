package app.share;

import android.app.Activity;
import app.auth.ILoginCallback;
import app.auth.LoginController;
import billing.AuthCallback;

/**
 * Carries a share through the social login that has to come first: once login succeeds the share
 * dialog opens with the kept link, image and text; a failed login cancels the share.
 */
public final class InitParams implements ILoginCallback {
    public final LoginController controller;
    public final Activity activity;
    public final String link;
    public final String image;
    public final String text;
    public final AuthCallback callback;

    public InitParams(LoginController controller, Activity activity, String link, String image, String text, AuthCallback callback) {
        this.controller = controller;
        this.activity = activity;
        this.link = link;
        this.image = image;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public void onLoginResult(boolean success) {
        if (success) {
            controller.showDialog(activity, link, image, text, callback);
        } else if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onFriendsReceived(String friendsJson) {
    }
}
