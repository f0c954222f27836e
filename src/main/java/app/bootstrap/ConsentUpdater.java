/*
 * Applies a consent choice to analytics and reports remote-config readiness. Both methods act only
 * while the captured request id still equals SdkFacade.requestCounter. applyConsent does nothing
 * once SdkFacade.consentApplied is set, and it sets that flag itself. It then writes all four
 * consent categories as one granted or denied map and may post an ad refresh to the UI thread.
 * onComplete notifies Unity when a task succeeds for the current request.
 */
package app.bootstrap;

import android.app.Activity;
import android.content.Context;

import app.config.AdConfigCache;
import app.dispatch2.ActionDispatcher;

import com.google.android.gms.internal.ads.z90;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.joypuzzle.client.UnityBridge;

import consent.ConsentCategory;
import consent.ConsentValue;

import java.util.EnumMap;

import org.json.JSONObject;

import app.init.InitParams;

import tasks.DeferredTask;

/**
 * Work is dropped once SdkFacade.requestCounter no longer equals requestId. target is an Activity
 * for applyConsent and an ActionDispatcher for onComplete.
 */
public final class ConsentUpdater implements OnCompleteListener {
    public final int requestId;
    public final Object target;

    public ConsentUpdater(int requestId, Object target) {
        this.requestId = requestId;
        this.target = target;
    }

    /**
     * consentMode 0, 1 or 3 grants all four categories and any other value denies all four;
     * refreshAds requests a DeferredTask only when some ad slot exists.
     */
    public void applyConsent(int consentMode, boolean refreshAds) {
        Activity activity = ((Activity) this.target);
        int current = SdkFacade.requestCounter.get();
        int requestId = this.requestId;
        if (requestId == current) {
            if (!activity.isFinishing() && !activity.isDestroyed() && !SdkFacade.consentApplied) {
                // The flag is set before the analytics work, so a failure inside that work still
                // marks consent as applied and a later call does nothing.
                SdkFacade.consentApplied = true;
                z90 source = SdkFacade.analyticsTracker.analyticsSource;
                // The do-while(false) lets a null analytics instance break straight to the
                // ad-refresh step; exceptions are swallowed so that step still runs.
                do {
                    try {
                        FirebaseAnalytics analytics = source.A((Context) source.c);
                        if (analytics == null) break;
                        EnumMap consentMap = new EnumMap(ConsentCategory.class);
                        ConsentCategory personalization = ConsentCategory.AD_PERSONALIZATION;
                        ConsentCategory userData = ConsentCategory.AD_USER_DATA;
                        ConsentCategory adStorage = ConsentCategory.AD_STORAGE;
                        ConsentCategory analyticsStorage = ConsentCategory.ANALYTICS_STORAGE;


                        if (consentMode == 3 || consentMode == 1 || consentMode == 0) {
                            ConsentValue granted = ConsentValue.GRANTED;
                            consentMap.put(analyticsStorage, granted);
                            consentMap.put(adStorage, granted);
                            consentMap.put(userData, granted);
                            consentMap.put(personalization, granted);
                        } else {
                            ConsentValue denied = ConsentValue.DENIED;
                            consentMap.put(analyticsStorage, denied);
                            consentMap.put(adStorage, denied);
                            consentMap.put(userData, denied);
                            consentMap.put(personalization, denied);
                        }
                        // All four categories go in one call, so they are always set together to
                        // the same value.
                        analytics.a(consentMap);
                    } catch (Throwable ignored) {
                    }
                } while (false);
                if (refreshAds) {
                    JSONObject data = AdConfigCache.adConfigs;
                    // The refresh is posted with this requestId and the cached ad config only when
                    // at least one of the banner, interstitial or rewarded slots is set.
                    if (SdkFacade.bannerAd != null || SdkFacade.interstitialAd != null || SdkFacade.rewardedAd != null) {
                        activity.runOnUiThread(new DeferredTask(activity, requestId, data, 2));
                    }
                }

            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // Here target must be an ActionDispatcher whose target is InitParams, unlike applyConsent,
        // which needs an Activity; a stale request id, a failed task or no config listener sends
        // nothing.
        InitParams params = (InitParams) ((ActionDispatcher) this.target).target;
        int current = SdkFacade.requestCounter.get();
        if (this.requestId == current && task.isSuccessful() && params.configListener != null) {
            UnityBridge.sendMessage("onRemoteConfigPrepared", "");
        }
    }
}
