/*
 * Static helpers for several separate jobs: closing a resource without hiding an earlier error,
 * writing a byte string with C-style escapes, recording which SDK features appear in a throwable's
 * stack frames and saving them as an analysis log, preparing a custom-tabs session and hinting a
 * URI to it, presizing array lists, choosing a list view by the list's type, and refreshing ad
 * debug logging from the device's developer setting. The public static helpers do not call one
 * another or the abstract hooks, which subclasses implement for change groups, change values and
 * input filters.
 */
package app.rpc;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.InputFilter;

import app.auth.LoginController;
import app.futures.ChangeGroup;
import app.futures.ChangeKey;
import app.futures.ChangeNode;
import app.futures.ChangeValue;
import checks.Checks;
import service.ServiceBinder;
import service.ServiceConnection;
import instrument.AnalysisLogRequest;
import instrument.LogCategory;
import app.sdk.AppContextProvider;
import sdk.UserSettings;
import customtabs.CustomTabsSessionHolder;
import notification.CollectionCapacity;
import browser.CustomTabsClientHolder;
import browser.SessionToken;
import adsutil.AdDebugLogConfig;
import adlog.AdDebugLogState;
import adslog.AdDebugLogger;
import kotlin.ExceptionsKt;
import collect.ImmutableList;
import collect.RandomAccessReverseList;
import collect.ReverseList;

import androidx.datastore.preferences.protobuf.f_2;
import com.facebook.internal.u_2;
import com.facebook.internal.w_2;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.lm;
import com.google.android.gms.internal.ads.nx;
import com.google.android.gms.internal.ads.xx;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.t_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;

public abstract class CommonHelper
{
   /**
    * Closes the resource, if there is one, without hiding an earlier failure. With no cause, a
    * failing close propagates: an IOException is rethrown unchecked through sneakyThrow, and
    * anything else escapes as is. With a cause, any Throwable from close is added to the cause as
    * suppressed and then swallowed, so the caller can still throw the cause itself. A null
    * closeable does nothing in either case.
    */
   public static final void closeFinally(Closeable closeable, Throwable cause){
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable th) {
                        ExceptionsKt.addSuppressed(cause, th);
                    }
                }
            }
        } catch (IOException e) {
            // Only the cause-free branch can get here, because the other branch catches every
            // Throwable. Writing throw lets the compiler treat this path as finished.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Turns every byte into printable text. Double quote, single quote and backslash get a
     * backslash in front. Bytes 7 to 13 become \a \b \t \n \v \f \r. Other bytes from 32 to 126
     * are copied as they are, and everything else becomes an octal escape. The builder is presized
     * to the byte count, which is the shortest the output can be.
     */
    public static String escapeBytes(f_2 bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte current = bytes.a(i);
            if (current == 34) {
                sb.append("\\\"");
            } else if (current != 39) {
                if (current == 92) {
                    sb.append("\\\\");
                } else {
                    switch (current) {
                        case 7:
                            sb.append("\\a");
                            break;
                        case 8:
                            sb.append("\\b");
                            break;
                        case 9:
                            sb.append("\\t");
                            break;
                        case 10:
                            sb.append("\\n");
                            break;
                        case 11:
                            sb.append("\\v");
                            break;
                        case 12:
                            sb.append("\\f");
                            break;
                        case 13:
                            sb.append("\\r");
                            break;
                        default:
                            // Non-printable bytes become a three-digit octal escape
                            if (current < 32 || current > 126) {
                                sb.append('\\');
                                // The byte is signed and is sign-extended when promoted to int, so
                                // the masks keep only the three octal digits of its low eight
                                // bits. For example, -1 gives 3, 7, 7 (\377), -128 gives 2, 0, 0
                                // (\200), and 127 gives \177.
                                sb.append((char) (((current >>> 6) & 3) + 48));
                                sb.append((char) (((current >>> 3) & 7) + 48));
                                sb.append((char) ((current & 7) + 48));
                                break;
                            } else {
                                sb.append((char) current);
                                break;
                            }
                    }
                }
            } else {
                sb.append("\\'");
            }
        }
        return sb.toString();
    }

    /**
     * Does nothing unless analysisEnabled is set and th is non-null. Each stack frame is matched
     * against the feature prefix map. Each matched feature is written to shared preferences under
     * its name with a fixed version string, and the distinct names are collected. If automatic
     * event logging is on and at least one feature matched, the names are saved as an analysis log
     * request.
     */
    public static final void analyzeException(Throwable th) {
        if (analysisEnabled && th != null) {
            HashSet hashSet = new HashSet();
            StackTraceElement[] stackTrace = th.getStackTrace();
            for (StackTraceElement stackTraceElement : stackTrace) {
                String className = stackTraceElement.getClassName();
                HashMap featureMapping;
                // The shared map in w_2.b is filled under a lock on w_2.a the first time a frame
                // finds it empty, so concurrent callers fill it once and this method afterwards
                // only reads it.
                synchronized (w_2.a) {
                    featureMapping = w_2.b;
                    if (featureMapping.isEmpty()) {
                        featureMapping.put(u_2.AAM, new String[]{"com.facebook.appevents.aam."});
                        featureMapping.put(u_2.CodelessEvents,
                                new String[]{"com.facebook.appevents.codeless."});
                        featureMapping.put(u_2.CloudBridge,
                                new String[]{"com.facebook.appevents.cloudbridge."});
                        featureMapping.put(u_2.ErrorReport,
                                new String[]{"com.facebook.internal.instrument.errorreport."});
                        featureMapping.put(u_2.AnrReport,
                                new String[]{"com.facebook.internal.instrument.anrreport."});
                        featureMapping.put(u_2.PrivacyProtection, new String[]{"com.facebook.appevents.ml."});
                        featureMapping.put(u_2.SuggestedEvents,
                                new String[]{"com.facebook.appevents.suggestedevents."});
                        featureMapping.put(u_2.RestrictiveDataFiltering,
                                new String[]{"com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager"});
                        featureMapping.put(u_2.IntelligentIntegrity,
                                new String[]{"com.facebook.appevents.integrity.IntegrityManager"});
                        featureMapping.put(u_2.ProtectedMode,
                                new String[]{"com.facebook.appevents.integrity.ProtectedModeManager"});
                        featureMapping.put(u_2.MACARuleMatching,
                                new String[]{"com.facebook.appevents.integrity.MACARuleMatchingManager"});
                        featureMapping.put(u_2.BlocklistEvents,
                                new String[]{"com.facebook.appevents.integrity.BlocklistEventsManager"});
                        featureMapping.put(u_2.FilterRedactedEvents,
                                new String[]{"com.facebook.appevents.integrity.RedactedEventsManager"});
                        featureMapping.put(u_2.FilterSensitiveParams,
                                new String[]{"com.facebook.appevents.integrity.SensitiveParamsManager"});
                        featureMapping.put(u_2.EventDeactivation,
                                new String[]{"com.facebook.appevents.eventdeactivation."});
                        featureMapping.put(u_2.OnDeviceEventProcessing,
                                new String[]{"com.facebook.appevents.ondeviceprocessing."});
                        featureMapping.put(u_2.IapLogging, new String[]{"com.facebook.appevents.iap."});
                        featureMapping.put(u_2.Monitoring,
                                new String[]{"com.facebook.internal.logging.monitor"});
                        featureMapping.put(u_2.GPSARATriggers,
                                new String[]{"com.facebook.appevents.gps.ara.GpsARAManager"});
                        featureMapping.put(u_2.GPSPACAProcessing,
                                new String[]{"com.facebook.appevents.gps.pa.PACustomAudienceClient"});
                        featureMapping.put(u_2.GPSTopicsObservation,
                                new String[]{"com.facebook.appevents.gps.topics.GpsTopicsManager"});
                    }
                }
                // First feature whose class-name prefix matches the frame, else Unknown
                u_2 f = u_2.Unknown;
                Iterator iterator = featureMapping.entrySet().iterator();
                search:
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    for (String prefix : (String[]) entry.getValue()) {
                        // A prefix ending in a dot covers a whole package, while a full class name
                        // also matches its nested classes; for example, a frame in
                        // IntegrityManager$1 still maps to IntelligentIntegrity. The labeled break
                        // stops at the first hit, and HashMap order decides which entry is tried
                        // first.
                        if (className.startsWith(prefix)) {
                            f = (u_2) entry.getKey();
                            break search;
                        }
                    }
                }
                // Frames that match no prefix are skipped. A feature seen in several frames is
                // written to preferences again with the same value, while the HashSet keeps its
                // name only once.
                if (f != u_2.Unknown) {
                    AppContextProvider.getApplicationContext().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit().putString(f + "", "18.1.3").apply();
                    hashSet.add(f.toString());
                }
            }
            AppContextProvider instance = AppContextProvider.INSTANCE;
            // When no frame matched, nothing is saved, so an exception thrown entirely outside the
            // mapped classes leaves no log file.
            if (UserSettings.autoLogEventsEnabled() && !hashSet.isEmpty()) {
                JSONArray jSONArray = new JSONArray(hashSet);
                AnalysisLogRequest analysisLogRequest = new AnalysisLogRequest();
                analysisLogRequest.category = LogCategory.Analysis;
                // The timestamp is in whole seconds and also names the file; a timestamp of 1000
                // gives analysis_log_1000.json.
                analysisLogRequest.timestamp = Long.valueOf(System.currentTimeMillis() / 1000);
                analysisLogRequest.data = jSONArray;
                StringBuffer stringBuffer = new StringBuffer("analysis_log_");
                stringBuffer.append(analysisLogRequest.timestamp);
                stringBuffer.append(".json");
                String fileName = stringBuffer.toString();
                analysisLogRequest.fileName = fileName;
                analysisLogRequest.save();
            }
        }
    }

    /**
     * Asks the custom-tabs service to prepare for uri. Under CustomTabsSessionHolder.lock it first
     * creates a session from the stored client if none exists, then releases the lock. It takes
     * the lock again to read the session and call mayLaunchUrl. With neither a session nor a
     * client, nothing is sent. A RemoteException from the service is ignored, so the hint may
     * silently fail.
     */
    public static void dispatchUri(Uri uri) {
        ReentrantLock lock = CustomTabsSessionHolder.lock;
        lock.lock();
        if (CustomTabsSessionHolder.session == null) {
            CustomTabsClientHolder client = CustomTabsSessionHolder.client;
            if (client != null) {
                CustomTabsSessionHolder.session = client.createSession(null);
            }
        }
        lock.unlock();

        lock.lock();
        t_2 session = CustomTabsSessionHolder.session;
        if (session != null) {
            // The bundle carries no extras; it is there because mayLaunchUrl takes one.
            Bundle bundle = new Bundle();
            try {
                ((ServiceBinder) ((ServiceConnection) session.b)).mayLaunchUrl(((SessionToken) session.c), uri, bundle);
            } catch (RemoteException e2) {
            }
        }
        CustomTabsSessionHolder.lock.unlock();
    }

    /**
     * Copies objArr into a new mutable ArrayList with room to grow. The capacity is length + 5 +
     * length / 10, added up as a long and clamped to int. For example, 20 elements give a capacity
     * of 27, and a call with no arguments gives an empty list of capacity 5.
     */
    public static ArrayList newArrayList(Object... objArr) {
        int length = objArr.length;
        Checks.checkNonNegative(length, "arraySize");
        ArrayList arrayList = new ArrayList(CollectionCapacity.clampToInt(length + 5L + (length / 10)));
        Collections.addAll(arrayList, objArr);
        return arrayList;
    }

    /**
     * Chooses the result by the list's type. An ImmutableList is replaced by its asList(). A
     * ReverseList is unwrapped to the list it holds, so a second wrap gives back the inner list
     * instead of stacking another wrapper. Any other list is wrapped, in RandomAccessReverseList
     * or ReverseList depending on whether the input implements RandomAccess.
     */
    public static List unmodifiableList(List list) {
        if (list instanceof ImmutableList) {
            list = ((ImmutableList) list).asList();
        } else if (list instanceof ReverseList) {
            list = ((ReverseList) list).delegate;
        } else {
            list = list instanceof RandomAccess
                    ? new RandomAccessReverseList(list)
                    : new ReverseList(list);
        }
        return list;
    }

    /**
     * Runs only when the Boolean from lm.a.s() is true and the device's Global
     * development_settings_enabled value is non-zero. If reading the setting throws, a warning is
     * logged and the method returns. When the enabled flag, read under AdDebugLogState.lock, is
     * false, it builds a future from nx(context).q() and passes it with a label to gt.i.
     */
    public static void updateAdDebugLogging(Context context) {
        Object lockObject = AdDebugLogState.lock;
        if (((Boolean) lm.a.s()).booleanValue()) {
            int developmentSettings;
            try {
                // The default of 0 covers devices where the setting is absent and treats them as
                // having developer settings off.
                developmentSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            } catch (Exception e2) {
                AdDebugLogger.logWarning(5);
                return;
            }
            if (developmentSettings != 0) {
                boolean enabled;
                synchronized (AdDebugLogState.lock) {
                    enabled = AdDebugLogState.enabled;
                }
                if (!enabled) {
                    ListenableFuture future = new nx(context).q();
                    int logLevel = AdDebugLogConfig.logLevel;
                    AdDebugLogger.debug("Updating ad debug logging enablement.");
                    gt.i(future, "AdDebugLogUpdater.updateEnablement", xx.h);
                }
            }
        }
    }

    /**
     * Abstract hooks that each concrete subclass must implement; the static helpers above do not
     * call them.
     */
    public abstract void assignOwner(ChangeGroup b, Thread a);
    public abstract ChangeGroup getChangeGroup(ChangeNode node);
    public abstract ChangeValue getChangeValue(ChangeNode node);
    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);
    public abstract boolean isEqualGroup(ChangeKey key, ChangeGroup a, ChangeGroup b);
    public abstract boolean isEqualValue(ChangeKey key, Object a, Object b);
    public abstract boolean isMergeable(ChangeNode node, ChangeValue a, ChangeValue b);
    public abstract void linkGroups(ChangeGroup parent, ChangeGroup child);
    public abstract void setFlagA(boolean value);
    public abstract void setFlagB(boolean value);

    /**
     * Gate for analyzeException; while it is false, that method returns immediately.
     */
    public static boolean analysisEnabled;
    /**
     * Volatile slots for LoginController instances, A through Ae; volatile makes a write on one
     * thread visible to later reads on other threads.
     */
    public static volatile LoginController cachedHandlerA;
    public static volatile LoginController cachedHandlerB;
    public static volatile LoginController cachedHandlerC;
    public static volatile LoginController cachedHandlerD;
    public static volatile LoginController cachedHandlerE;
    public static volatile LoginController cachedHandlerF;
    public static volatile LoginController cachedHandlerG;
    public static volatile LoginController cachedHandlerH;
    public static volatile LoginController cachedHandlerI;
    public static volatile LoginController cachedHandlerJ;
    public static volatile LoginController cachedHandlerK;
    public static volatile LoginController cachedHandlerL;
    public static volatile LoginController cachedHandlerM;
    public static volatile LoginController cachedHandlerN;
    public static volatile LoginController cachedHandlerO;
    public static volatile LoginController cachedHandlerP;
    public static volatile LoginController cachedHandlerQ;
    public static volatile LoginController cachedHandlerR;
    public static volatile LoginController cachedHandlerS;
    public static volatile LoginController cachedHandlerT;
    public static volatile LoginController cachedHandlerU;
    public static volatile LoginController cachedHandlerV;
    public static volatile LoginController cachedHandlerW;
    public static volatile LoginController cachedHandlerX;
    public static volatile LoginController cachedHandlerY;
    public static volatile LoginController cachedHandlerZ;
    public static volatile LoginController cachedHandlerAa;
    public static volatile LoginController cachedHandlerAb;
    public static volatile LoginController cachedHandlerAc;
    public static volatile LoginController cachedHandlerAd;
    public static volatile LoginController cachedHandlerAe;

}
