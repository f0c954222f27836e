/*
 * Runs one activity-bound action, chosen by the mode fixed at construction. Mode 0 opens the store
 * page for the app's own package, and mode 1 shows a loaded interstitial or hands off to
 * SdkFacade.showInterstitial. Mode 2 opens the app's notification settings, and modes 3 and 4 make
 * sure an interstitial or rewarded ad is loaded. Any other mode recreates the activity. The ad
 * modes read and write the static ad slots and callbacks in SdkFacade. The recreate path relies on
 * RecreateHelper's reflected members and main handler when the platform version allows it.
 */
package app.bootstrap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import app.ads.AdType;
import app.ads2.BaseAdapter;
import app.ads2.InterstitialAdapter;
import app.share.helpers.OneDimensionalWriter;

import bridge.ApiRunnable;
import bridge.TaskRunnable;

import com.google.android.gms.internal.ads.uq;

import java.lang.reflect.Method;

import recreate.RecreateCallbacks;
import recreate.RecreateHelper;

public final class ActivityAction implements Runnable {
    /**
     * Selects the branch taken by run; any value outside 0 to 4 means recreate.
     */
    public final int mode;
    public final Activity activity;

    public ActivityAction(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (mode) {
            case 0 : {
                String packageName = activity.getPackageName();
                OneDimensionalWriter.openAppStoreLink(activity, packageName, "rate");
                return;
            }

            case 1 :{
                BaseAdapter adapter = SdkFacade.interstitialAd;
                // Shows only when the interstitial slot exists and reports loaded; the show
                // callback is attached before the show call so events from this display reach
                // SdkFacade.adShowCallback.
                if (adapter != null && adapter.isLoaded()) {
                    InterstitialAdapter interstitialAdapter = SdkFacade.interstitialAd;
                    interstitialAdapter.adLoader = SdkFacade.adShowCallback;
                    uq interstitialAd = interstitialAdapter.interstitial;
                    if (interstitialAd != null) {
                        interstitialAd.b(activity);
                    } else {
                        // A loaded adapter with no underlying ad object is scheduled for destroy
                        // instead of being shown.
                        interstitialAdapter.scheduleDestroy();
                    }

                } else {
                    // Otherwise the interstitial slot is destroyed first, and then
                    // showInterstitial is called.
                    SdkFacade.destroyAd(AdType.INTERSTITIAL);
                    SdkFacade.showInterstitial();
                }

                return;
            }
            case 2: {
                // Skipped for a finishing or destroyed activity; any failure to start the settings
                // screen, such as no matching activity, is swallowed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    try {
                        Intent intent = new Intent();
                        // Both branches use the same action; from API 26 the package goes in the
                        // platform extra, while older releases get the plain app_package and
                        // app_uid extras instead.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                        } else {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra("app_package", activity.getPackageName());
                            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                        }
                        activity.startActivity(intent);
                    } catch (Throwable ignore) {
                    }
                }
               return;
            }

            case 3 :{
                AdType type =AdType.INTERSTITIAL;
                BaseAdapter adapter = SdkFacade.interstitialAd;
                // With no adapter the slot is created through loadAdType. A loaded adapter resumes
                // the loader waiting in primaryAdLoaders, and removing it means a loader is
                // resumed at most once. An unloaded adapter is asked to load unless its state is
                // 1.
                if (adapter == null) {
                    SdkFacade.loadAdType(type);
                } else {
                    if (adapter.isLoaded()) {
                        PendingState state = (PendingState) SdkFacade.primaryAdLoaders.remove(type);
                        if (state != null) {
                            state.state.resume();
                        }
                    } else {
                        if (SdkFacade.interstitialAd.state != 1) {
                            SdkFacade.interstitialAd.load(activity, SdkFacade.adLoadCallback);
                        }
                    }
                }
                return;
            }

            case 4: {
                BaseAdapter rewardedAdapter = SdkFacade.rewardedAd;
                if (rewardedAdapter == null) {
                    SdkFacade.loadAdType(AdType.REWARDED);
                } else {
                    // Loads only when the adapter is neither loaded nor in state 1; a loaded
                    // rewarded ad is left alone for later display.
                    if (!rewardedAdapter.isLoaded() && SdkFacade.rewardedAd.state != 1) {
                        SdkFacade.rewardedAd.load(activity, SdkFacade.adLoadCallback);
                    }
                }
                return;
            }

            default: {
                // Recreate branch: a finishing activity is left alone.
                if (activity.isFinishing()) return;
                Handler main = RecreateHelper.mainHandler;
                Method refresh = RecreateHelper.relaunchMethod;
                final int SDK_INT = Build.VERSION.SDK_INT;
                // API 28 and later use the framework recreate directly.
                if (SDK_INT >= 28) {
                    activity.recreate();
                    return;
                }

                // The reflection path needs a resolved stop method and, on API 26 or 27, the
                // relaunch method too; every other case drops to the plain recreate at the end.
                if (((SDK_INT != 26 && SDK_INT != 27) || refresh != null)
                        && (RecreateHelper.performStopMethod != null || RecreateHelper.performStopLegacyMethod != null)) {
                    try {
                        Object token = RecreateHelper.tokenField.get(activity);
                        // Without a token or main-thread object the reflected calls have nothing
                        // to act on, so plain recreate is used instead.
                        if (token == null) {
                            activity.recreate();
                            return;
                        }

                        Object instance = RecreateHelper.mainThreadField.get(activity);
                        if (instance == null) {
                            activity.recreate();
                            return;
                        }

                        Application app = activity.getApplication();
                        final RecreateCallbacks callbacks = new RecreateCallbacks(activity);

                        // The lifecycle callbacks are registered and a task holding the token is
                        // posted before recreating; the second task is posted in finally, so it is
                        // queued on the main handler even when the relaunch call throws.
                        app.registerActivityLifecycleCallbacks(callbacks);
                        main.post(new TaskRunnable(19, callbacks, token, false));

                        boolean reflectionRefresh = (SDK_INT == 26 || SDK_INT == 27);
                        try {
                            // On API 26 and 27 the relaunch method is invoked reflectively with
                            // the token and fixed null, zero and false arguments; other versions
                            // below 28 call recreate.
                            if (reflectionRefresh) {
                                // Recreate by reflection
                                refresh.invoke(
                                        instance, token,
                                        null, null, 0, false,
                                        null, null, false, false
                                );
                            } else {
                                // Normal recreate
                                activity.recreate();
                            }
                        } finally {
                            main.post(new ApiRunnable(22, app, callbacks, false));
                        }
                        // A throw anywhere above, including from the relaunch call after finally
                        // has posted its task, skips this return and reaches the plain recreate
                        // below.
                        return; // the normal path is done
                    } catch (Throwable ignored) {
                    }
                }

                // Fallback
                activity.recreate();


            }
        }
    }
}
