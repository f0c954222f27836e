/*
 * One adapter class plays many unrelated roles, chosen by the kind fixed at construction and by
 * what the untyped delegate holds. In its auth role it wraps FirebaseAuth to sign in, link and
 * reauthenticate users, and writes per-user documents through the shared GrpcClient. Other
 * instances act as listeners for tasks, gRPC streams, WebView messages, ad paid events and billing
 * activity results, or wrap a WebView provider factory, or serve as helpers for JSON output, event
 * schemas and map copying. Each method casts delegate to the type it needs, so it works only on an
 * instance built with a matching delegate. onComplete, onResult and onError pick their branch by
 * kind. The instance send methods share one order: check for a uid, check the gRPC connection,
 * build the request, then pass a result observer to the stub.
 */
package app.auth2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.webkit.WebView;

import androidx.fragment.app.w_2;

import account.AuthUser;
import app.dispatch2.ActionDispatcher;
import app.ads2.BannerAdapter;
import app.ads2.BannerConfig;
import app.ads2.BaseAdapter;
import adevents.PaidEventListener;
import adlog.Digests;
import adlog.JsonWritable;
import adconfig.AdsSettings;
import app.auth.AuthResultCallback;
import app.auth.CredentialSignInListener;
import auth.EmailSignInListener;
import app.auth.LoginController;
import app.auth.StateHolder;
import billing.CompletionCallback;
import billing.PurchaseCallback;
import billing.ResultCallback;
import app.bootstrap.SdkFacade;
import app.bootstrap.TaskCallback;
import boundary.ReflectionUtil;
import app.bridge.UnityCallbacks;
import cache.KeyedCache;
import checks.Checks;
import collect.ValueList;
import app.common.DispatchHandler;
import common.LabeledMetric;
import app.common.StatusException;
import app.config.AdConfigCache;
import coroutines.Continuation;
import credential.EmailCredential;
import credential.FacebookCredential;
import credential.UserInfo;
import app.dispatch.ErrorReporter;
import errors.AuthErrors;
import factory.Factory;
import flow.Flow;
import flow.FlowCollector;
import flow.ForwardingCollector;
import bridge.MultiCallback;
import futures.Helpers;
import gamesv2.GamesClients;
import gamesv2.SignInState;
import app.grpc.GrpcClient;
import holders.ClientHolder;
import listeners.ReauthListener;
import observers.ResultObserver;
import playgames.internal.ScopedTokenOperation;
import persistence.EventSchema;
import ports.PortAdapter;
import provider.Provider;
import app.rpc.BatchResponse;
import app.rpc.CacheLookupResult;
import app.rpc.DocumentKey;
import app.rpc.DocumentRecord;
import app.rpc.DocumentWrite;
import app.rpc.PartInfo;
import app.rpc.SessionDocumentWrite;
import app.rpc.TypedPayload;
import social.AccessToken;
import stream.StreamObserver;
import app.unity.UnityMessageRelay;
import widget.ProgressListener;
import widget.StateListener;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity;
import com.google.android.gms.internal.ads.au0;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.rp0;
import com.google.android.gms.internal.ads.v21;
import com.google.android.gms.internal.ads.wt0;
import com.google.android.gms.internal.play_billing.r_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.protobuf.t_2;
import com.google.protobuf.Value;
import com.joypuzzle.client.UnityBridge;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most interface methods below assume a specific delegate type, so the constructor used and the
 * kind given decide which of them can be called without a ClassCastException.
 */
public class CompatAdapter implements WebMessageListenerBoundaryInterface, CompletionCallback, OnCompleteListener, StreamObserver, Factory, ProgressListener, androidx.activity.result.b_2, StateListener, Flow, PaidEventListener, JsonWritable, ProviderFactory {
    /**
     * Filled lazily by getInstance; its delegate is the FirebaseAuth instance, because kind 3
     * falls to the constructor's default branch.
     */
    public static CompatAdapter instance;
    /**
     * Fixed at construction; selects the branch taken in onComplete, onResult and onError, and
     * with the single-int constructor also what delegate is set to.
     */
    public final int kind;
    /**
     * Untyped target that every method casts to its own expected type, for example FirebaseAuth
     * for the auth methods or an ErrorReporter for kind 6.
     */
    public Object delegate;

    /**
     * Kind 11 leaves delegate null, 23 gives an empty Bundle and 29 an empty HashMap (the map
     * copyArrayValues fills), and every other kind gets FirebaseAuth.getInstance(), e.g. kind 3
     * from getInstance.
     */
    public CompatAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                break;
            case 23:
                this.delegate = new Bundle();
                break;
            case 29:
                this.delegate = new HashMap();
                break;
            default:
                this.delegate = FirebaseAuth.getInstance();
                break;
        }
    }

    /**
     * Only obj is stored; obj2 is accepted but not kept.
     */
    public CompatAdapter(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.delegate = obj;
    }

    /**
     * Fixes kind at 20 and builds a KeyedCache from the context with a null second argument.
     */
    public CompatAdapter(Context context) {
        this.kind = 20;
        this.delegate = new KeyedCache(context, null);
    }

    /**
     * Object comes first and kind second, the reverse of the three-argument form; querySaveMeta
     * uses it with kind 6 so the stream callbacks reach the save-meta branches.
     */
    public CompatAdapter(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    /**
     * Static, so it needs no signed-in user; the caller supplies the document id. When the client
     * is not connected, onPurchase(collection) is called at once and nothing is sent. Otherwise
     * the lookup result goes to a ResultObserver of kind 11 that carries the callback and
     * collection.
     */
    public static void sendToken(String collection, String documentId, PurchaseCallback callback) {
        GrpcClient client = GrpcClient.instance;
        if (!client.connected) {
            callback.onPurchase(collection);
            return;
        }

        try {
            t_2 builder = DocumentKey.newBuilder();
            // c() is called before each setter that writes into builder.b, and a() then produces
            // the request; every request built in this class follows this sequence.
            builder.c();
            DocumentKey.setCollection((DocumentKey) builder.b, collection);
            builder.c();
            DocumentKey.setDocumentId((DocumentKey) builder.b, documentId);
            DocumentKey request = (DocumentKey) builder.a();
            // Any exception while building or sending is caught and dropped, and in that case this
            // method does not notify the callback.
            client.stub.lookup(request, new ResultObserver(11, callback, collection, false));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Not synchronized: the null check and the assignment are separate steps.
     */
    public static CompatAdapter getInstance() {
        if (CompatAdapter.instance == null) {
            CompatAdapter.instance = new CompatAdapter(3);
        }
        return CompatAdapter.instance;
    }

    private void onFailure(StatusException cause) {
    }

    private void onShutdown() {
    }

    private void onStartup() {
    }

    /**
     * Collects the provider ids of the AuthUser returned by b(), skipping null entries. It then
     * reauthenticates with the first matching provider, in this order: Play Games, then Facebook,
     * then password. With no user, callback.onError() is called. With a user that has none of the
     * three providers, no callback is made.
     */
    public void resolveCredentials(CompletionCallback callback) {
        AuthUser user = ((FirebaseAuth) this.delegate).b();
        if (user == null) {
            callback.onError();
        } else {
            List providers = new ArrayList();
            Iterator iterator = user.providerData.iterator();
            while (iterator.hasNext()) {
                UserInfo provider = (UserInfo) iterator.next();
                if (provider != null) {
                    providers.add(provider.getProviderId());
                }
            }
            // Play Games needs a current activity. The web client id comes from the ad configs and
            // defaults to an empty string, and ReauthListener receives this adapter, the user and
            // the callback to finish the flow.
            if (providers.contains("playgames.google.com")) {
                String webClientId = AdConfigCache.adConfigs.optString("google_web_client_id", "");
                if (SdkFacade.getCurrentActivity() == null) {
                    callback.onError();
                } else {
                    ClientHolder holder = GamesClients.getHolder();
                    ErrorReporter errorReporter = new ErrorReporter(webClientId, false);
                    ActionDispatcher actionDispatcher = (ActionDispatcher) holder.client;
                    actionDispatcher.callWithAuth(errorReporter).addOnCompleteListener(new ReauthListener(this, user, callback));
                }
            } else {
                // Reauthenticates with the token of the current Facebook access token; when there
                // is no token, onError is reported instead.
                if (providers.contains("facebook.com")) {
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    if (accessToken == null) {
                        callback.onError();
                    } else {
                        user.reauthenticate(new FacebookCredential(accessToken.token)).addOnCompleteListener(new DispatchHandler(callback, 2));
                    }
                } else {
                    if (providers.contains("password")) {
                        // Both values come from saved key-value storage and default to an empty
                        // string when absent.
                        String email = SdkFacade.getKeyValue("__saved_email", "");
                        String password = SdkFacade.getKeyValue("__saved_password", "");
                        // Both must be non-empty: for example, a saved email with an empty saved
                        // password goes straight to onError and no reauthentication is attempted.
                        if (!"".equals(email) && !"".equals(password)) {
                            Checks.checkNotEmpty(email);
                            Checks.checkNotEmpty(password);
                            user.reauthenticate(new EmailCredential(false, email, password, null, null)).addOnCompleteListener(new ActionDispatcher(callback, 2));
                        } else {
                            callback.onError();
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes data under collection with the uid as document id through saveSession. A missing user
     * or a disconnected client is reported as onPurchase(collection) before any request is built.
     */
    public void sendSessionToken(String collection, String data, UnityMessageRelay callback) {
        String uid = currentUid();
        if (uid == null) {
            callback.onPurchase(collection);
            return;
        }
        GrpcClient client = GrpcClient.instance;
        if (!client.connected) {
            callback.onPurchase(collection);
            return;
        }

        try {
            t_2 builder = SessionDocumentWrite.newBuilder();
            builder.c();
            SessionDocumentWrite.setCollection((SessionDocumentWrite) builder.b, collection);
            builder.c();
            SessionDocumentWrite.setDocumentId((SessionDocumentWrite) builder.b, uid);
            builder.c();
            SessionDocumentWrite.setData((SessionDocumentWrite) builder.b, data);
            SessionDocumentWrite request = (SessionDocumentWrite) builder.a();
            client.stub.saveSession(request, new mu(4, callback, collection));
        } catch (Throwable ignored) {
        }
    }

    /**
     * With no user from b(), the task from f(email, password) goes to an EmailSignInListener that
     * carries this adapter, the callback, the sign-up flag and the credentials. With a user
     * present, an email credential is linked to that account instead, and LoginController handles
     * the outcome.
     */
    public void signInWithEmail(String email, String password, ResultCallback callback, boolean isSignUp) {
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.delegate;

        AuthUser user = firebaseAuth.b();
        if (user == null) {
            Task task = firebaseAuth.f(email, password);
            EmailSignInListener listener = new EmailSignInListener();
            listener.adapter = this;
            listener.callback = callback;
            listener.isSignUp = isSignUp;
            listener.email = email;
            listener.password = password;
            task.addOnCompleteListener(listener);
        } else {
            // The email and password are checked as non-empty before the credential is built; the
            // path without a user skips these checks.
            Checks.checkNotEmpty(email);
            Checks.checkNotEmpty(password);
            Task linkTask = user.link(new EmailCredential(false, email, password, null, null));
            linkTask.addOnCompleteListener(new LoginController(this, callback, isSignUp, email, password, user));
        }

    }

    /**
     * Same uid, connection and builder sequence as sendSessionToken, but it uses DocumentWrite and
     * savePlayer. Failures before sending go to callback.onError(collection), and the response
     * goes to ResultObserver kind 8.
     */
    public void sendPlayerToken(String collection, String data, ErrorReporter callback) {
        String uid = currentUid();
        if (uid == null) {
            callback.onError(collection);
            return;
        }
        GrpcClient client = GrpcClient.instance;
        if (!client.connected) {
            callback.onError(collection);
            return;
        }

        try {
            t_2 builder = DocumentWrite.newBuilder();
            builder.c();
            DocumentWrite.setCollection((DocumentWrite) builder.b, collection);
            builder.c();
            DocumentWrite.setDocumentId((DocumentWrite) builder.b, uid);
            builder.c();
            DocumentWrite.setData((DocumentWrite) builder.b, data);
            DocumentWrite request = (DocumentWrite) builder.a();
            client.stub.savePlayer(request, new ResultObserver(8, callback, collection, false));
        } catch (Throwable ignored) {

        }
    }

    /** The meta of the save part named collection: onSaveMetaData "name|meta", or onQuerySaveMetaError. */
    public void querySaveMeta(String collection, ErrorReporter callback) {
        // Each early exit has its own message, so the receiver can tell a missing user ("not
        // signed in") from an unready client ("grpc_not_ready").
        if (currentUid() == null) {
            callback.sendSaveMetaError("not signed in");
            return;
        }
        GrpcClient client = GrpcClient.instance;
        if (!client.connected) {
            callback.sendSaveMetaError("grpc_not_ready");
            return;
        }

        try {
            t_2 builder = PartInfo.builder();
            builder.c();
            PartInfo.setPartName((PartInfo) builder.b, collection);
            // A fresh kind-6 adapter wrapping the ErrorReporter is the stream observer, so the
            // kind 6 branches of onResult and onError deliver the answer.
            client.stub.querySaveMeta((PartInfo) builder.a(), new CompatAdapter(callback, 6));
        } catch (Throwable ignored) {
        }
    }

    /**
     * The delegate must be a LoginController. The event's name is stored first, unless the
     * settings flag is on. Then the event code picks the action: 8152, 8153 and 8155 send opened,
     * clicked and close events with empty params. 8157 clears the name, extra and active state
     * without sending anything. 8160 to 8162 send a failure event. Any other code is ignored.
     */
    public void onOverlayEvent(v21 overlayEvent) {
        LoginController loginController = (LoginController) this.delegate;

        String overlayName = overlayEvent.b;
        if (!TextUtils.isEmpty(overlayName)) {
            // When the flag read from AdsSettings is true, the event's name is not written, so the
            // controller keeps its previous name.
            hl flag = ll.Wc;
            if (!(Boolean) AdsSettings.instance.flags.getValue(flag)) {
                loginController.name = overlayName;
            }
        }

        String eventTypeString;

        switch (overlayEvent.a) {
            case 8152:
                eventTypeString = "onLMDOverlayOpened";
                loginController.sendEvent(eventTypeString, new HashMap());
                return;
            case 8153:
                eventTypeString = "onLMDOverlayClicked";
                loginController.sendEvent(eventTypeString, new HashMap());
                return;
            case 8155:
                eventTypeString = "onLMDOverlayClose";
                loginController.sendEvent(eventTypeString, new HashMap());
                return;
            case 8157:
                // Because the name was set above, an 8157 event that carries a name still ends
                // with the name cleared here.
                loginController.name = null;
                loginController.extra = null;
                loginController.active = false;
                return;
            default:
                // Reached only for codes outside 8152, 8153, 8155 and 8157.
                switch (overlayEvent.a) {
                    case 8160:
                    case 8161:
                    case 8162:
                        eventTypeString = "onLMDOverlayFailedToOpen";
                        HashMap paramsMap = new HashMap();
                        // The code itself becomes the error value; for example, 8161 sends
                        // {"error": "8161"}.
                        paramsMap.put("error", String.valueOf(overlayEvent.a));
                        loginController.sendEvent(eventTypeString, paramsMap);
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Reports the features of the wrapped provider factory, unlike getSupportedFeatures, which
     * returns a fixed list.
     */
    @Override
    public String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * Handles an activity result for the billing proxy held in delegate. It takes result code a
     * and intent b from the result, forwards a response code and extras bundle to the activity's
     * receiver X, and finishes the activity in every case.
     */
    @Override
    public void b(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;

        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        Intent intent = result.b;
        int resultCode = result.a;
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }
        // -1 is Activity.RESULT_OK. Any other code, such as 0 for a cancel, adds reason 134 and a
        // detail string naming that code, creating a bundle when the intent had no extras.
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            Log.isLoggable("ProxyBillingActivityV2", 5);
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: " + resultCode);
        }
        // The response code is read from the intent whatever the activity result code was. With
        // RESULT_OK and a null intent, the bundle sent stays null.
        int responseCode = r_2.e(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.X;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, bundle);
        } else {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        if (responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        // Runs whether or not a receiver was present, so the proxy never stays open after a
        // result.
        proxyBillingActivityV2.finish();
    }

    /**
     * Reports a banner paid event using the currency, precision and micro value taken from the
     * event.
     */
    @Override
    public void onPaidEvent(p7_2 adValue) {
        try {
            String adType = "banner";

            String currencyCode = (String) adValue.d;
            int precisionType = adValue.b;
            long valueMicros = adValue.c;

            BaseAdapter bannerAdapter = (BannerAdapter) this.delegate;
            // In test mode, a fixed test ad unit id is reported in place of the placement from the
            // banner's config.
            String placement = bannerAdapter.testMode ? "ca-app-pub-3940256099942544/6300978111" : ((BannerConfig) bannerAdapter.getConfig()).placement;
            BaseAdapter.reportPaidEvent("admob", adType, "banner", placement, currencyCode, precisionType, valueMicros);
        } catch (Throwable ignored) {

        }

    }

    /**
     * The object from the wrapped factory is passed through ReflectionUtil.castTo to get the
     * boundary interface type.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) ReflectionUtil.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    /**
     * No state change is handled.
     */
    @Override
    public void onStateChanged(int state) {
    }

    /**
     * No selection is handled.
     */
    @Override
    public void onSelected(int position) {
    }

    /**
     * Writes a "params" object with the body, or only its digest, followed by the raw length. For
     * example, a 5000-byte body is written inline as Base64. A 20000-byte body yields only
     * "bodydigest", and if the hash returns null, neither field is written. "bodylength" always
     * holds the raw byte count.
     */
    @Override
    public void writeTo(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();

        byte[] body = (byte[]) this.delegate;
        String encodedBody = Base64.encodeToString(body, Base64.DEFAULT);
        int bodyLength = body.length;
        // Small bodies are sent inline, larger ones only as a digest
        if (bodyLength < 10000) {
            jsonWriter.name("body").value(encodedBody);
        } else {
            String digest = Digests.hash(encodedBody, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(bodyLength);

        jsonWriter.endObject();
    }

    /**
     * Builds a new EventSchema on every call, using the context from the delegate Provider, the
     * current schema version and a fixed database name.
     */
    @Override
    public Object get() {
        Context context = (Context) ((Provider) this.delegate).get();
        int version = EventSchema.SCHEMA_VERSION;
        return new EventSchema(version, context, "com.google.android.datatransport.events");
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Wrapped the same way as createWebView, through ReflectionUtil.castTo.
        return (StaticsBoundaryInterface) ReflectionUtil.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    /**
     * Returns a fixed list of two features whatever the delegate is.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // Same castTo wrapping as the other factory accessors.
        return (WebkitToCompatConverterBoundaryInterface) ReflectionUtil.castTo(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    /**
     * The delegate StateHolder pairs an auth adapter (its delegate) with a result callback (its
     * owner). On error, that callback gets a requires-recent-login failure.
     */
    @Override
    public void onError() {
        ((ResultCallback) ((StateHolder) this.delegate).owner).onFailure2("ERROR_REQUIRES_RECENT_LOGIN", "This operation is sensitive and requires recent authentication. Log in again before retrying this request.");
    }

    /**
     * Page scrolling is not handled.
     */
    @Override
    public void onProgress(int position, float offset) {
    }

    /**
     * Collects from the delegate MultiCallback through a ForwardingCollector. The suspension
     * marker is passed back unchanged so the caller suspends; any other outcome returns Unit.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object emit = ((MultiCallback) this.delegate).collect(new ForwardingCollector(collector, 1), continuation);
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }

    /**
     * Both builders must be non-null and match the metric's required and optional key counts. For
     * example, a metric with 2 required keys and a builder of size 1 fails with "Expected: 2", and
     * so does a null builder. Afterwards, the delegate list must be empty, or
     * Helpers.unexpectedElement is thrown for its first element.
     */
    public void checkLabelCounts(LabeledMetric sub, ValueList requiredBuilder, ValueList optionalBuilder) {
        boolean requiredMatches = (requiredBuilder != null && requiredBuilder.size == sub.requiredLabelKeys.size());
        List requiredKeys = sub.requiredLabelKeys;
        List optionalKeys = sub.optionalLabelKeys;

        Checks.checkArgument("Incorrect number of required labels provided. Expected: %s", requiredKeys.size(), requiredMatches);
        boolean optionalMatches = (optionalBuilder != null && optionalBuilder.size == optionalKeys.size());
        Checks.checkArgument("Incorrect number of optional labels provided. Expected: %s", optionalKeys.size(), optionalMatches);

        Iterator it = ((List) this.delegate).iterator();
        if (it.hasNext()) {
            throw Helpers.unexpectedElement(it);
        }
    }

    /**
     * Performs the same required, optional and empty-delegate checks as checkLabelCounts, in the
     * same order.
     */
    public void checkLabelCountsStrict(LabeledMetric sub, ValueList requiredBuilder, ValueList optionalBuilder) {
        boolean requiredMatches = (requiredBuilder != null && requiredBuilder.size == sub.requiredLabelKeys.size());
        List requiredKeys = sub.requiredLabelKeys;
        List optionalKeys = sub.optionalLabelKeys;

        Checks.checkArgument("Incorrect number of required labels provided. Expected: %s", requiredKeys.size(), requiredMatches);
        boolean optionalMatches = (optionalBuilder != null && optionalBuilder.size == optionalKeys.size());
        Checks.checkArgument("Incorrect number of optional labels provided. Expected: %s", optionalKeys.size(), optionalMatches);

        Iterator it = ((List) this.delegate).iterator();
        if (it.hasNext()) {
            throw Helpers.unexpectedElement(it);
        }
    }

    /**
     * Returns null when b() yields no user. The send methods use this both as their signed-in
     * check and as the document id.
     */
    public String currentUid() {
        String uid = null;
        AuthUser user = ((FirebaseAuth) this.delegate).b();
        if (user != null) {
            uid = user.info.uid;
        }
        return uid;
    }


    /**
     * Only kind 6 acts. It passes the status message to sendSaveMetaError, or "Unknown error" when
     * the message is null. Errors on every other kind are dropped.
     */
    @Override
    public void onError(StatusException status) {
        switch (kind) {
            case 6:
                String er = "Unknown error";
                if (status.getMessage() != null) {
                    er = status.getMessage();
                }

                ErrorReporter reporter = (ErrorReporter) this.delegate;
                reporter.sendSaveMetaError(er);
                break;
        }
    }

    /**
     * kind 2 reports an email auth task to the listener's callback. kind 14 launches the Play
     * Games shortcut intent or finishes the activity. kind 18 releases a latch whatever the
     * outcome. All other kinds resolve a TaskCompletionSource.
     */
    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 2: {
                EmailSignInListener listener = (EmailSignInListener) ((ActionDispatcher) this.delegate).target;

                if (task.isSuccessful()) {
                    listener.callback.onSuccess();
                } else {
                    // A failed task's exception is mapped to a code, and that code supplies both
                    // the error name and the message passed to onFailure2.
                    int code = AuthErrors.codeOf(task.getException());
                    task.getException();
                    listener.callback.onFailure2(AuthErrors.nameOf(code), AuthErrors.messageOf(code));
                }
                break;
            }
            case 14: {
                PlayGamesAppShortcutsActivity playGamesAppShortcutsActivity = (PlayGamesAppShortcutsActivity) this.delegate;

                if (!task.isSuccessful()) {
                    task.getException();
                    playGamesAppShortcutsActivity.finish();
                } else {
                    // On success, the task result is the intent to launch, started with request
                    // code 1005000000.
                    playGamesAppShortcutsActivity.startActivityForResult((Intent) task.getResult(), 1005000000);
                }

                break;
            }
            case 18:
                ((CountDownLatch) this.delegate).countDown();
                break;
            default: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.delegate;

                // SIGNED_IN requires both a successful task and a true result. trySetResult leaves
                // an already completed source unchanged instead of throwing.
                if (task.isSuccessful() && (Boolean) task.getResult()) {
                    taskCompletionSource.trySetResult(SignInState.SIGNED_IN);
                } else {
                    taskCompletionSource.trySetResult(SignInState.SIGNED_OUT);
                }
            }
        }
    }

    /**
     * Reads a web message into a ScopedTokenOperation, then parses it as JSON of the form
     * {"method": ..., "data": {"adSessionId": ...}}. "startSession" passes the id to the tracker.
     * "finishSession" ends the matching session and removes it from the map. Other methods and
     * malformed JSON are ignored.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        ScopedTokenOperation scopedTokenOperation;
        String data;


        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) ReflectionUtil.castTo(WebMessageBoundaryInterface.class, message);

        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        PortAdapter[] compatPortArray = new PortAdapter[ports.length];
        // Each incoming port handler is wrapped in a PortAdapter holding its boundary interface.
        for (int i2 = 0; i2 < ports.length; i2++) {
            InvocationHandler webMessagePortSupportApiInvocationHandler = ports[i2];
            PortAdapter port = new PortAdapter();
            port.port = (WebMessagePortBoundaryInterface) ReflectionUtil.castTo(WebMessagePortBoundaryInterface.class, webMessagePortSupportApiInvocationHandler);
            compatPortArray[i2] = port;
        }

        // Without payload support, the message data is read as a string. With it, type 0 is read
        // as a string and type 1 as an array buffer. Any other type leaves the operation null, so
        // the message is ignored.
        if (!WebFeature.MESSAGE_PAYLOAD.isSupported()) {
            data = webMessageBoundaryInterface.getData();
            scopedTokenOperation = new ScopedTokenOperation(data);
        } else {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) ReflectionUtil.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());

            int type = webMessagePayloadBoundaryInterface.getType();
            scopedTokenOperation = null;
            if (type != 0) {
                if (type == 1) {
                    scopedTokenOperation = new ScopedTokenOperation(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                }
            } else {
                String asString = webMessagePayloadBoundaryInterface.getAsString();
                scopedTokenOperation = new ScopedTokenOperation(asString);
            }
        }

        // Only string messages are handled; an array-buffer message is ignored.
        if (scopedTokenOperation != null && scopedTokenOperation.flags == 0) {
            IsomorphicObjectBoundaryInterface isomorphicObjectBoundaryInterface = (JsReplyProxyBoundaryInterface) ReflectionUtil.castTo(JsReplyProxyBoundaryInterface.class, replyProxy);
            ReplyProxy peer = (ReplyProxy) isomorphicObjectBoundaryInterface.getOrCreatePeer(new PeerFactory(isomorphicObjectBoundaryInterface, 0));
            au0 tracker = (au0) ((rp0) this.delegate).b;
            data = scopedTokenOperation.scope;
            try {
                // getString and getJSONObject throw JSONException when a key is missing, so a
                // message without "method" or without data.adSessionId is dropped by the catch
                // below.
                JSONObject jSONObject = new JSONObject(data);
                String method = jSONObject.getString("method");
                String adSessionId = jSONObject.getJSONObject("data").getString("adSessionId");
                if (method.equals("startSession")) {
                    tracker.a(adSessionId);
                    return;
                }
                // For example, a finishSession message for "s1" calls c() on that session and
                // removes it. An id with no entry in the map changes nothing.
                if (method.equals("finishSession")) {
                    HashMap hashMap = tracker.d;
                    wt0 session = (wt0) hashMap.get(adSessionId);
                    if (session != null) {
                        session.c();
                        hashMap.remove(adSessionId);
                    }
                }
            } catch (JSONException ignored) {

            }
        }
    }


    /**
     * Retries Google sign-in on the adapter held by the StateHolder, passing the owner as the
     * callback and false for the sign-up flag.
     */
    @Override
    public void onSuccess() {
        StateHolder tempState = (StateHolder) this.delegate;
        ((CompatAdapter) tempState.delegate).signInWithGoogle((ResultCallback) tempState.owner, false);
    }

    /**
     * Needs a current Facebook access token. Without a user from b(), the credential goes to e()
     * and AuthResultCallback runs in mode 0. With a user, the credential is linked to it and the
     * callback runs in mode 1.
     */
    public void signInWithCredential(UnityMessageRelay callback, boolean isSignUp) {
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.delegate;

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            // A missing token is reported with the same invalid-credential error that
            // signInWithGoogle uses.
            callback.onFailure2("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired.");
            return;
        }


        AuthUser currentUser = firebaseAuth.b();
        FacebookCredential abstractAuthCredential = new FacebookCredential(accessToken.token);
        if (currentUser == null) {
            Task task = firebaseAuth.e(abstractAuthCredential);
            task.addOnCompleteListener(new AuthResultCallback(0, this, callback, isSignUp));
        } else {
            Task task = currentUser.link(abstractAuthCredential);
            task.addOnCompleteListener(new AuthResultCallback(1, this, callback, isSignUp));
        }
    }

    /**
     * Without a current activity, this fails at once with an invalid-credential error. Otherwise,
     * it requests auth from the games client using the configured web client id (empty when
     * unset). CredentialSignInListener receives this adapter, the callback and the flag.
     */
    public void signInWithGoogle(ResultCallback callback, boolean isSignUp) {
        String webClientId = AdConfigCache.adConfigs.optString("google_web_client_id", "");
        if (SdkFacade.getCurrentActivity() == null) {
            callback.onFailure2("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired.");
        } else {
            ClientHolder holder = GamesClients.getHolder();
            ErrorReporter errorReporter = new ErrorReporter(webClientId, false);
            ActionDispatcher actionDispatcher = (ActionDispatcher) holder.client;
            actionDispatcher.callWithAuth(errorReporter).addOnCompleteListener(new CredentialSignInListener(this, callback, isSignUp, 0));
        }
    }

    /**
     * Turns every bundle value into a string protobuf Value and sends the map as a tracked event
     * under collection. For example, an int 5 becomes "5" and a null value becomes "null". Unlike
     * the send methods, it does not check the connection first, and any exception is dropped.
     */
    public void postBundle(String collection, Bundle bundle) {
        try {
            HashMap jso = new HashMap();
            for (String key : bundle.keySet()) {
                String value = String.valueOf(bundle.get(key));

                Value.Builder objectBuilder = (Value.Builder) Value.c.d();
                objectBuilder.d(value);
                jso.put(key, (Value) objectBuilder.a());
            }

            GrpcClient grpcClient = GrpcClient.instance;
            grpcClient.trackEvent(collection, jso);
        } catch (Throwable ignored) {

        }

    }

    /**
     * Same uid, connection and builder sequence as the other send methods, but it uses
     * DocumentRecord and saveProvider. The response goes to a ResultObserver of kind 9, and early
     * failures go to onPurchase(collection).
     */
    public void sendProviderToken(String collection, String data, UnityCallbacks callback) {
        String uid = currentUid();

        if (uid == null) {
            callback.onPurchase(collection);
            return;
        }

        GrpcClient grpcClient = GrpcClient.instance;
        if (!grpcClient.connected) {
            callback.onPurchase(collection);
            return;
        }

        try {
            t_2 builder = DocumentRecord.newBuilder();

            builder.c();
            DocumentRecord.setCollection((DocumentRecord) builder.b, collection);

            builder.c();
            DocumentRecord.setDocumentId((DocumentRecord) builder.b, uid);

            builder.c();
            DocumentRecord.setData((DocumentRecord) builder.b, data);
            DocumentRecord request = (DocumentRecord) builder.a();
            grpcClient.stub.saveProvider(request, new ResultObserver(9, callback, collection, false));
        } catch (Throwable ignored) {

        }
    }

    /**
     * The delegate must be a w_2; its h field receives the L() call.
     */
    public void flushPending() {
        ((w_2) this.delegate).h.L();
    }

    /**
     * The switch has no cases, so stream completion is ignored for every kind.
     */
    @Override
    public void onCompleted() {
        switch (kind) {
        }
    }

    /**
     * kind 6 handles a save-meta lookup. A found result sends "name|meta", so a reporter named
     * "slot1" with meta "{}" sends "slot1|{}". A miss reports "Not Found". Every other kind treats
     * the response as a batch and forwards each payload's type and data to the delegate
     * GrpcClient; a null response or empty list sends nothing.
     */
    @Override
    public void onResult(Object response) {
        switch (kind) {
            case 6: {
                CacheLookupResult resp = (CacheLookupResult) response;
                boolean found = resp.getFound();
                ErrorReporter reporter = (ErrorReporter) this.delegate;

                if (found) {
                    String meta = resp.getMetaJson();
                    UnityBridge.sendMessage("onSaveMetaData", reporter.name + "|" + meta);
                } else {
                    reporter.sendSaveMetaError("Not Found");
                }
                break;
            }
            default: {
                BatchResponse resp = (BatchResponse) response;

                if (resp != null) {
                    List responses = resp.getResponses();
                    if (responses != null && !responses.isEmpty()) {
                        for (TypedPayload payload : (List<TypedPayload>) responses) {
                            GrpcClient.sendInAppMessage((GrpcClient) this.delegate, payload.getType(), payload.getData());
                        }
                    }
                }
            }
        }

    }

    /**
     * Copies entries into the delegate HashMap, the map that kind 29 starts with. Null values,
     * boxed Boolean, Byte, Integer, Long, Float, Double, String and arrays of those types are
     * stored as they are. Primitive arrays are boxed, for example int[]{1, 2} becomes Integer[]{1,
     * 2}.
     */
    public void copyArrayValues(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();

            if (value == null) {
                ((HashMap) this.delegate).put(key, null);
            } else {
                Class cls = value.getClass();
                // The class is compared exactly, so types outside the list, such as Short,
                // Character or a List, reach the final else.
                if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
                    // Primitive arrays are stored as their boxed counterparts
                    if (cls == boolean[].class) {
                        boolean[] zArr = (boolean[]) value;
                        Boolean[] boolArr = new Boolean[zArr.length];
                        for (int i2 = 0; i2 < zArr.length; i2++) {
                            boolArr[i2] = Boolean.valueOf(zArr[i2]);
                        }
                        ((HashMap) this.delegate).put(key, boolArr);
                    } else if (cls == byte[].class) {
                        byte[] bArr = (byte[]) value;
                        Byte[] bArr2 = new Byte[bArr.length];
                        for (int i3 = 0; i3 < bArr.length; i3++) {
                            bArr2[i3] = Byte.valueOf(bArr[i3]);
                        }
                        ((HashMap) this.delegate).put(key, bArr2);
                    } else if (cls == int[].class) {
                        int[] iArr = (int[]) value;
                        Integer[] numArr = new Integer[iArr.length];
                        for (int i4 = 0; i4 < iArr.length; i4++) {
                            numArr[i4] = Integer.valueOf(iArr[i4]);
                        }
                        ((HashMap) this.delegate).put(key, numArr);
                    } else if (cls == long[].class) {
                        long[] jArr = (long[]) value;
                        Long[] lArr = new Long[jArr.length];
                        for (int i5 = 0; i5 < jArr.length; i5++) {
                            lArr[i5] = Long.valueOf(jArr[i5]);
                        }
                        ((HashMap) this.delegate).put(key, lArr);
                    } else if (cls == float[].class) {
                        float[] fArr = (float[]) value;
                        Float[] fArr2 = new Float[fArr.length];
                        for (int i6 = 0; i6 < fArr.length; i6++) {
                            fArr2[i6] = Float.valueOf(fArr[i6]);
                        }
                        ((HashMap) this.delegate).put(key, fArr2);
                    } else if (cls == double[].class) {
                        double[] dArr = (double[]) value;
                        Double[] dArr2 = new Double[dArr.length];
                        for (int i7 = 0; i7 < dArr.length; i7++) {
                            dArr2[i7] = Double.valueOf(dArr[i7]);
                        }
                        ((HashMap) this.delegate).put(key, dArr2);
                    } else {
                        // Processing of this map ends here, and entries copied before this one
                        // remain in the delegate map.
                        TaskCallback.throwIllegalArgumentMessage("Key ", key, " has invalid type ", cls);
                        return;
                    }
                } else {
                    ((HashMap) this.delegate).put(key, value);
                }
            }
        }
    }
}
