/*
 * Holds the state for several unrelated roles in one class, and the constructor chosen sets
 * `variant` and decides what the six shared fields mean. Variant 5 drives a Facebook login, a
 * friends request, the profile JSON and a share dialog. Variant 0 handles Firebase auth task
 * results, variant 1 forwards results to a Google API manager, and variant 3 describes a call
 * method and parses protobuf messages with its response marshaller. The overlay methods bind a
 * service client into helper, then keep the ad web view in context so that reportError can send
 * events back to it. Each method casts the shared fields to the types its own role stores, so it
 * must run on an instance built for that role.
 */
package app.auth

import social.AccessToken
import account.AuthUser
import adconfig.AdsSettings
import app.auth.d_2
import app.auth2.CompatAdapter
import app.common.DispatchHandler
import app.dispatch.DispatchTask
import app.wrapper.WrapperHolder
import billing.AuthCallback
import billing.ResultCallback
import errors.AuthErrors
import app.util.MessageSchemaMode
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.h0_2
import app.config.AdConfigCache
import app.dispatch.n_2
import com.facebook.FacebookActivity
import com.facebook.internal.i
import com.facebook.internal.j_2
import com.facebook.internal.m_2
import com.facebook.internal.p0
import com.google.android.gms.common.api.internal.f0_2
import com.google.android.gms.internal.ads.b31
import com.google.android.gms.internal.ads.fj0
import com.google.android.gms.internal.ads.h00
import com.google.android.gms.internal.ads.hl
import com.google.android.gms.internal.ads.ll
import com.google.android.gms.internal.ads.lu0
import com.google.android.gms.internal.ads.p1_2
import com.google.android.gms.internal.ads.rp0
import com.google.android.gms.internal.ads.u21
import com.google.android.gms.internal.ads.vi0
import com.google.android.gms.internal.ads.w21
import com.google.android.gms.internal.ads.wv1
import com.google.android.gms.internal.ads.xx
import com.google.android.gms.internal.ads.y21
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.protobuf.InvalidProtocolBufferException
import i4.g_2
import app.common.KnownLength
import app.common.CallStatus
import app.common.StatusException
import app.common.MethodType
import java.io.IOException
import java.io.InputStream
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.atomic.AtomicReferenceArray
import bridge.d4_2
import bridge.j1_2
import bridge.r1_2
import kotlin.jvm.internal.Ref
import l2.o_2
import social.FacebookException
import n2.u_2
import n3.t_2
import n3.v_2
import n3.w_2
import n3.x_2
import org.json.JSONException
import org.json.JSONObject
import com.google.android.gms.common.api.GoogleApi
import app.futures.u0_2
import r3.k_2
import y6.w3_2

/**
 * Implements task completion through onComplete, which serves variant 0, and p5.d_2 through a,
 * which serves variant 1.
 */
class LoginController : OnCompleteListener<Any?>, p5.d_2 {

    // Tells which constructor built this instance; toString depends on it.
    val variant: Int
    /**
     * Holds the Google API manager for variant 1, the response marshaller for variant 3, the
     * CompatAdapter for variant 0 and the overlay, or the share dialog once showDialog has run.
     */
    @JvmField var manager: Any? = null
    /**
     * Holds the requireFriends flag for variant 5, sampledToLocalTracing for variant 3, the code-7
     * retry switch for variant 0, or whether the overlay service is bound.
     */
    @JvmField var active: Boolean = false
    /**
     * Holds the callback registry for variant 5, the request marshaller for variant 3, the
     * AuthUser for variant 0, or the overlay client holder after bindOverlayService.
     */
    @JvmField var helper: Any? = null
    /**
     * Holds the login callback after startLogin, the ResultCallback for variant 0, the API client
     * for variant 1, the Android Context for variant 2, the MethodType for variant 3, or the ad
     * web view after showOverlay.
     */
    @JvmField var context: Any? = null
    /**
     * Holds the full method name for variant 3 or the api key for variant 1. fetchFriends runs
     * only while it is null, buildOverlayRequest uses it as the appId, and onComplete passes it to
     * auth.a.
     */
    @JvmField var name: Any? = null
    /**
     * Holds the service-name prefix for variant 3, the profile JSON after loadProfilePicture, the
     * overlay HTML used as a token, or the second argument to auth.a.
     */
    @JvmField var extra: Any? = null

    constructor(variant: Int) {
        this.variant = variant
        // Only variant 5 sets anything here. Any other value leaves every field at null or false.
        when (variant) {
            5 -> {
                manager = null
                // This snapshot can be taken before the config loads, which is why startLogin and
                // fetchFriends read the flag again.
                active = AdConfigCache.adConfigs.optBoolean("requireFriends", false)
                // This is the registry that startLogin and showDialog both put result handlers
                // into. Both cast helper to i, so both need this constructor.
                helper = i()
            }
        }
    }

    /**
     * Variant 2 keeps the Android context in context and two collaborators in name and extra.
     */
    constructor(c: Context) {
        variant = 2
        context = c
        name = wv1.d
        extra = lu0(c, 3)
    }

    constructor(
        apiManager: com.google.android.gms.common.api.internal.e_2?,
        client: GoogleApi?,
        apiKey: com.google.android.gms.common.api.internal.a_2?
    ) {
        variant = 1
        // A null manager throws here before any field is set. The client and apiKey may still be
        // null.
        Objects.requireNonNull(apiManager)
        manager = apiManager
        extra = null
        helper = null
        active = false
        context = client
        // name is the key that onTaskDone uses to look up a client in the manager's map.
        name = apiKey
    }

    constructor(
        type: MethodType?,
        fullMethodName: String,
        requestMarshaller: pa.b_2?,
        responseMarshaller: pa.b_2?,
        sampledToLocalTracing: Boolean
    ) {
        variant = 3
        AtomicReferenceArray<Any?>(2)
        checks.Checks.checkNotNull(type, "type")
        context = type
        checks.Checks.checkNotNull(fullMethodName, "fullMethodName")
        name = fullMethodName
        // Everything before the last slash is the service name. For example, "pkg.Svc/Call" gives
        // "pkg.Svc", "a/b/c" gives "a/b", and a name with no slash gives null.
        val lastIndexOf = fullMethodName.lastIndexOf('/')
        extra = if (lastIndexOf == -1) null else fullMethodName.substring(0, lastIndexOf)
        checks.Checks.checkNotNull(requestMarshaller, "requestMarshaller")
        helper = requestMarshaller
        checks.Checks.checkNotNull(responseMarshaller, "responseMarshaller")
        manager = responseMarshaller
        active = sampledToLocalTracing
    }

    constructor(
        connection: CompatAdapter?,
        callback: ResultCallback?,
        active: Boolean,
        name: String?,
        extra: String?,
        helper: AuthUser?
    ) {
        // onComplete reads these fields: manager as the adapter, context as the callback, active
        // as the code-7 retry switch, and name and extra as the code-13 arguments.
        variant = 0
        manager = connection
        context = callback
        this.active = active
        this.name = name
        this.extra = extra
        this.helper = helper
    }

    fun startLogin(activity: Activity, callback: ILoginCallback?) {
        // Stored first so that the early success call at the end, fetchFriends and the error paths
        // all reach this callback. It replaces whatever context held before.
        this.context = callback
        val accessToken = AccessToken.getCurrentAccessToken()
        // The login runs only when there is no token or accessToken.c() is true. Otherwise the
        // callback gets true at once and nothing is registered.
        if (accessToken == null || accessToken.c()) {
            val loginbehavior = x_2.a()
            val loginmanager = helper as i?
            val emptyFacebookLogin = w3_2(this)
            if (loginmanager != null) {
                val loginManagerLoginResultWithToken2 = n3.u_2(loginbehavior, emptyFacebookLogin)
                // Puts the result wrapper into the registry's map under the same request code that
                // startActivityForResult uses below.
                loginmanager.a.put(f1.a_2.h(1), loginManagerLoginResultWithToken2)

                // Read now: initialize builds this controller before the config is loaded.
                val requireFriends = AdConfigCache.adConfigs.optBoolean("requireFriends", false)
                // Picks the permission list from two flags. For example, gaming profile on and
                // requireFriends off gives gaming_profile and gaming_user_picture, while both
                // flags off gives only public_profile.
                val permissions: List<String> =
                    if (AdConfigCache.adConfigs.optBoolean("useFacebookGamingProfile", false)) {
                        if (requireFriends) {
                            Arrays.asList("gaming_profile", "gaming_user_picture", "user_friends")
                        } else {
                            Arrays.asList("gaming_profile", "gaming_user_picture")
                        }
                    } else if (requireFriends) {
                        Arrays.asList("public_profile", "user_friends")
                    } else {
                        Collections.singletonList("public_profile")
                    }

                val loginClient = x_2.a()
                // The first permission that w_2.d flags is reported through r1_2.h, and startLogin
                // then returns without launching anything.
                for (permission in permissions) {
                    if (!w_2.d(permission)) {
                        continue
                    }
                    r1_2.h(
                        u0_2.n(
                            "Cannot pass a publish or manage permission (", permission,
                            ") to a request for read authorization"
                        )
                    )
                    return
                }

                val loginConfiguration = d4_2(permissions)
                var codeChallenge = loginConfiguration.d as String?
                var codeChallengeMethod = 2
                // If o_2.g throws FacebookException, the raw challenge stays with method 2. If it
                // succeeds, the transformed challenge is used with method 1.
                try {
                    codeChallenge = o_2.g(codeChallenge)
                    codeChallengeMethod = 1
                } catch (ignore: FacebookException) {
                }

                // Each call passes a new random UUID as the request id.
                val loginConfig = n3.p_2(
                    (loginConfiguration.b as Set<*>).toSet(),
                    u_2.b(),
                    Objects.requireNonNull(UUID.randomUUID().toString()),
                    loginConfiguration.c as String?,
                    loginConfiguration.d as String?,
                    codeChallenge,
                    codeChallengeMethod
                )
                // Marks the request as a reauthorization when a token is already active.
                loginConfig.f = AccessToken.isCurrentAccessTokenActive()
                loginConfig.j = null
                loginConfig.k = false
                loginConfig.m = false
                loginConfig.n = false
                val handler: t_2? = w_2.a.c(activity)
                // Logging happens only when w_2.a.c returns a handler for this activity. A null
                // handler goes straight to the launch.
                if (handler != null) {
                    // Because m was set to false just above, the event name here is
                    // fb_mobile_login_start.
                    val logEvent = if (loginConfig.m) "foa_mobile_login_start" else "fb_mobile_login_start"
                    // Handlers the CrashShield marked are not logged to. Any throwable from building the
                    // bundle or logging is passed to the CrashShield rather than stopping the login.
                    if (!crashshield.CrashShield.crashingClasses.contains(handler)) {
                        var error: Throwable? = null
                        var bundle: Bundle? = null
                        try {
                            val loggingBundle = w_2.b(loginConfig.e)
                            bundle = loggingBundle
                            // A JSONException drops only the 6_extras entry, and the event is
                            // still logged with the rest of the bundle.
                            try {
                                val parameters = JSONObject()
                                parameters.put("login_behavior", "NATIVE_WITH_FALLBACK")
                                parameters.put("request_code", f1.a_2.h(1))
                                parameters.put("permissions", TextUtils.join(",", loginConfig.b))
                                parameters.put("default_audience", g_2.q(loginConfig.c))
                                parameters.put("isReauthorize", loginConfig.f)
                                val facebookVersion = handler.c
                                if (facebookVersion != null) {
                                    parameters.put("facebookVersion", facebookVersion)
                                }
                                val targetApp = loginConfig.l
                                if (targetApp != 0) {
                                    parameters.put("target_app", g_2.f(targetApp))
                                }
                                loggingBundle.putString("6_extras", parameters.toString())
                            } catch (ignore: JSONException) {
                            }
                        } catch (th: Throwable) {
                            error = th
                        }
                        if (error == null) {
                            try {
                                handler.b.h(logEvent, bundle)
                            } catch (th: Throwable) {
                                error = th
                            }
                        }
                        if (error != null) {
                            crashshield.CrashShield.handleThrowable(handler, error)
                        }
                    }
                }
                val callbackManager = i.b
                // Also registers v_2 under the same request code in the shared callback manager
                // i.b, next to the per-instance registry used above.
                callbackManager.E(f1.a_2.h(1), v_2(loginClient))
                val intent = Intent()
                intent.setClass(u_2.a(), FacebookActivity::class.java)
                intent.setAction(g_2.r(loginConfig.a))
                val bundle = Bundle()
                bundle.putParcelable("request", loginConfig)
                intent.putExtra("com.facebook.LoginFragment:Request", bundle)
                // Launches only if some activity resolves the intent. If none resolves, or
                // starting it throws ActivityNotFoundException, control falls through to the
                // failure below.
                if (u_2.a().getPackageManager().resolveActivity(intent, 0) != null) {
                    try {
                        activity.startActivityForResult(intent, f1.a_2.h(1))
                        return
                    } catch (e2: ActivityNotFoundException) {
                    }
                }
                val exception = FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.")
                // The failure is reported through x_2.b together with the request, and then thrown
                // to the caller, so startLogin does not return normally on this path.
                x_2.b(activity, 3, null, exception, false, loginConfig)
                throw exception
            }
            // Reached when helper is null, which means the instance was not built as variant 5.
            // The error is reported and nothing is launched.
            r1_2.h("Unexpected CallbackManager, please use the provided Factory.")
            return
        }

        (context as ILoginCallback?)?.onLoginResult(true)
    }

    override fun a(result: n5.b_2) {
        // Does not handle the result on the calling thread. It posts f0_2 to the API manager's
        // handler n, so manager must hold the variant-1 manager.
        val postTask = f0_2(this, result, 1)
        (manager as com.google.android.gms.common.api.internal.e_2).n.post(postTask)
    }

    fun parse(stream: InputStream): com.google.protobuf.MessageLite? {
        val marshaller = manager as pa.b_2
        // Fast path: if the stream was made by this marshaller (same a) and still holds its
        // message, that message is returned without reading bytes. If it throws "message not
        // available", the bytes are parsed instead.
        if (stream is pa.a_2 && stream.b === marshaller.a) {
            try {
                val message = stream.a
                if (message == null) {
                    throw IllegalStateException("message not available")
                }
                return message
            } catch (ignore: IllegalStateException) {
            }
        }
        var codedInput: com.google.protobuf.CodedInputStream? = null
        try {
            if (stream is KnownLength) {
                val available = stream.available()
                // Only sizes from 1 to 4194304 (4 × 1024 × 1024) are read into a buffer. Larger
                // streams and streams not of type KnownLength are parsed straight from the stream further
                // down; a size of exactly 0 returns marshaller.b without reading.
                if (available > 0 && available <= 4194304) {
                    // Reuses a per-thread buffer when it is large enough.
                    val bufferHolder = pa.b_2.d
                    val reference = bufferHolder.get() as Reference<*>?
                    var buffer = reference?.get() as ByteArray?
                    if (buffer == null || buffer.size < available) {
                        buffer = ByteArray(available)
                        bufferHolder.set(WeakReference(buffer))
                    }
                    var remaining = available
                    while (remaining > 0) {
                        // A read may return fewer bytes than asked, so each read continues at
                        // offset available - remaining. For example, with available 10 and a first
                        // read of 6, the next read asks for 4 at offset 6.
                        val read = stream.read(buffer, available - remaining, remaining)
                        if (read == -1) {
                            break
                        }
                        remaining -= read
                    }
                    // If the stream ends early, the declared size was wrong. For example, 10
                    // declared and 7 read throws "size inaccurate: 10 != 7".
                    if (remaining != 0) {
                        throw RuntimeException("size inaccurate: " + available + " != " + (available - remaining))
                    }
                    // The cached buffer may be longer than this message, so only the first
                    // available bytes go to the parser.
                    codedInput = com.google.protobuf.CodedInputStream.newInstance(buffer, 0, available, false)
                } else if (available == 0) {
                    return marshaller.b
                }
            }
        } catch (e: IOException) {
            // An IOException from available or read is passed to p9.b_2.g, and parse returns null.
            p9.b_2.g(e)
            return null
        }
        if (codedInput == null) {
            // Besides larger streams and streams not of type KnownLength, a stream that reports a
            // negative size is also parsed directly.
            codedInput = com.google.protobuf.CodedInputStream(stream)
        }
        val recursionLimit = marshaller.c
        // A negative recursion limit on the marshaller leaves the parser's own limit in place.
        if (recursionLimit >= 0) {
            if (recursionLimit < 0) {
                com.google.firebase.messaging.f_2.q(g_2.j(recursionLimit, "Recursion limit cannot be negative: "))
                return null
            }
            codedInput.b = recursionLimit
        }
        try {
            return marshaller.a(codedInput)
        } catch (e: InvalidProtocolBufferException) {
            // Malformed bytes surface as a StatusException carrying an INTERNAL status with the parse error
            // attached, not as the protobuf exception.
            val status = CallStatus.INTERNAL.withDescription("Invalid protobuf byte sequence").withCause(e)
            throw StatusException(status)
        }
    }

    fun fetchFriends(): Boolean {
        try {
            // Runs only when name is null and the config asks for friends; otherwise, or if the
            // checks throw, returns false. If building or sending the request throws, the callback
            // gets "[]" and true is still returned.
            if (name as String? == null && AdConfigCache.adConfigs.optBoolean("requireFriends", false)) {

                val fields = arrayOf("id", "name", "picture.height(128).width(128)")

                try {
                    // Requests the me/friends graph path with the current token.
                    val request = n2.b0_2(AccessToken.getCurrentAccessToken(), "me/friends", null, null, null, 60)

                    val bundle = request.d
                    // The fields join to "id,name,picture.height(128).width(128)", which asks for
                    // a picture 128 by 128.
                    bundle.putString("fields", TextUtils.join(",", fields))
                    request.d = bundle

                    // The response goes to a FriendsRequestCallback that holds this controller.
                    request.j(FriendsRequestCallback(this))
                    // The request is sent here. Returning true means a request was started, not
                    // that friends arrived.
                    request.d()
                    return true
                } catch (e: Exception) {
                    (context as ILoginCallback?)?.onFriendsReceived("[]")
                    return true
                } catch (e: Error) {
                    (context as ILoginCallback?)?.onFriendsReceived("[]")
                    return true
                }
            }
        } catch (ignore: Exception) {
        }
        return false
    }

    fun showDialog(activity: Activity, key: String?, shortLink: String?, imageDescription: String?, callbackManager: AuthCallback?) {

        val sharecontent = l2.b0_2(4)
        // key is parsed as the URI of the shared content.
        sharecontent.b = Uri.parse(key)

        // A non-empty imageDescription becomes the hashtag. Null or empty leaves the content
        // without one.
        if (imageDescription != null && !imageDescription.isEmpty()) {
            val shareHashtag = n_2()
            shareHashtag.a = imageDescription
            sharecontent.c = r3.e_2(shareHashtag)
        }

        val content = r3.f_2(sharecontent)

        //This ensures that the callback is only added once.
        if (manager as s3.e_2? == null) {
            // The dialog is built once and kept in manager. Later calls reuse the activity from
            // the first call, and the shortLink and callbackManager registered then stay in place.
            val dialog: m_2 = s3.e_2(activity)
            manager = dialog

            val dialogCallbackManager = helper as i
            val callback = j1_2(8, shortLink, callbackManager, false)
            // Only a dialog with no registry gets helper. A registry it already has is kept.
            if (dialog.d == null) {
                dialog.d = dialogCallbackManager
            }
            val requestCode = dialog.c
            val resultCallback = q3.d_2(requestCode, callback)
            // The result callback is keyed by the dialog's request code c, in the same registry
            // that startLogin uses.
            dialogCallbackManager.a.put(requestCode, resultCallback)
        }

        if (!r3.f_2::class.java.isAssignableFrom(r3.f_2::class.java)) {
            if (!(k_2::class.java.isAssignableFrom(r3.f_2::class.java) && AccessToken.isCurrentAccessTokenActive())) {
                if (!a.a_2.b(r3.f_2::class.java)) {
                    return
                }
            }
        }

        val shareDialog = manager as s3.e_2
        // The ordered mode list is filled from g the first time it is needed.
        if (shareDialog.b == null) {
            shareDialog.b = shareDialog.g
        }

        val orderedShareDialogs = shareDialog.b as ArrayList<*>

        var shareOperation: com.facebook.internal.AppCall? = null

        //Find correct mode for sharing from the activity.
        for (mode in orderedShareDialogs) {
            val shareOp = mode as s3.b_2

            // Modes with b of 0 or 3 never handle content, 1 always does, and 2 depends on
            // a.a_2.b; other modes accept r3.f_2 content, or k_2 content while the current
            // access token is active.
            val handled = when (shareOp.b) {
                0, 3 -> false
                1 -> true
                2 -> a.a_2.b(content.javaClass)
                else -> {
                    val cls = content.javaClass
                    if (!r3.f_2::class.java.isAssignableFrom(cls)) {
                        k_2::class.java.isAssignableFrom(cls) && AccessToken.isCurrentAccessTokenActive()
                    } else {
                        true
                    }
                }
            }

            if (!handled) {
                continue
            }
            try {
                // The first mode that handles the content builds the app call. If that throws
                // FacebookException, a fallback call from shareDialog.b() carries the error
                // instead, and the loop stops either way.
                shareOperation = shareOp.a(content)
            } catch (e: FacebookException) {
                shareOperation = shareDialog.b()
                j_2.o(shareOperation, e)
            }
            break
        }

        if (shareOperation == null) {
            // No mode matched, so a fallback call carries an error about unsupported content.
            shareOperation = shareDialog.b()
            j_2.o(shareOperation, FacebookException("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14."))
        }

        val hostActivity = shareDialog.a_3
        // A host that is an ActivityResultRegistryOwner launches through a registered launcher.
        // Any other host uses startActivityForResult with the call's request code.
        if (hostActivity is androidx.activity.result.ActivityResultRegistryOwner) {
            val activityResultRegistryOwner = hostActivity.e()
            val resultCallbackManager = shareDialog.d

            val intent: Intent?
            if (!crashshield.CrashShield.crashingClasses.contains(shareOperation)) {
                intent = try {
                    shareOperation.c
                } catch (e: Throwable) {
                    crashshield.CrashShield.handleThrowable(shareOperation, e)
                    null
                }
            } else {
                intent = null
            }

            if (intent != null) {
                val requestKey = shareOperation.b()
                val launcherHolder = Ref.ObjectRef<Any?>()
                // Registered under a key built from the request code.
                val registerCallback = activityResultRegistryOwner.d(
                    g_2.j(requestKey, "facebook-dialog-request-"),
                    h0_2(1),
                    c4.f_2(resultCallbackManager, requestKey, launcherHolder)
                )
                // The launcher is stored in the holder after registering. The c4.f_2 callback was
                // built before the launcher existed and received only the holder.
                launcherHolder.element = registerCallback
                registerCallback.a(intent, null)
                shareOperation.c()
            }

            shareOperation.c()
        } else {
            var startForResult: Intent? = null
            if (!crashshield.CrashShield.crashingClasses.contains(shareOperation)) {
                try {
                    startForResult = shareOperation.c
                } catch (e: Throwable) {
                    crashshield.CrashShield.handleThrowable(shareOperation, e)
                }
            }
            // startForResult is still null here if CrashShield marked the call or c threw.
            hostActivity.startActivityForResult(
                startForResult,
                shareOperation.b()
            )
            shareOperation.c()
        }
    }

    fun buildOverlayRequest(): w21 {

        var appId: String? = null
        var token: String? = null

        val flag: hl = ll.Wc
        // With flag Wc on and a non-empty extra, extra is sent as the token and appId stays null.
        // showOverlay fills extra from the request HTML under the same flag.
        if (AdsSettings.instance.flags.getValue(flag) as Boolean && !TextUtils.isEmpty(extra as String?)) {
            token = extra as String
        } else if (name as String? != null) {
            appId = name as String
        } else {
            reportError("Missing session token and/or appId", "onLMDupdate")
        }

        return w21(appId, token)
    }

    fun onTaskDone(task: n5.b_2) {
        // Looks up the client registered under name in the manager's map j. With no entry, the
        // task is dropped.
        val apiClient = (manager as com.google.android.gms.common.api.internal.e_2).j
            .get(name as com.google.android.gms.common.api.internal.a_2?) as com.google.android.gms.common.api.internal.o_2?

        if (apiClient != null) {
            apiClient.k(task)
        }
    }

    fun loadProfilePicture() {

        // Reads the current profile. A null profile makes this method clear extra at the end.
        val profile = n2.k_2.f.q().c as n2.h0_2?

        var fbToken: String? = null

        if (profile != null) {
            val fbUserId: String? = profile.a
            var profilePictureUri: Uri? = profile.g

            // A picture URI is built only when the profile does not carry one. Width and height are
            // both 128, giving "height=128&width=128".
            if (profilePictureUri == null) {
                // An active token gives its token string. An inactive one gives "". An active but
                // missing token leaves fbToken null.
                if (AccessToken.isCurrentAccessTokenActive()) {
                    val accessToken = AccessToken.getCurrentAccessToken()
                    if (accessToken != null) {
                        fbToken = accessToken.token
                    }
                } else {
                    fbToken = ""
                }
                j_2.l(fbUserId, "userId")
                val width = Math.max(128, 0)
                val height = Math.max(128, 0)
                if (width == 0 && height == 0) {
                    com.google.firebase.messaging.f_2.q("Either width or height must be greater than 0")
                    return
                }
                // The host is "graph." plus u_2.f(), and the path is u_2.e()/userId/picture.
                val builder = Uri.parse(String.format("https://graph.%s", u_2.f())).buildUpon()
                    .path(String.format(Locale.US, "%s/%s/picture", u_2.e(), fbUserId))
                if (height != 0) {
                    builder.appendQueryParameter("height", height.toString())
                }
                if (width != 0) {
                    builder.appendQueryParameter("width", width.toString())
                }
                builder.appendQueryParameter("migration_overrides", "{october_2012:true}")
                // The user token is appended unless p0.C(fbToken) is true. In that case the pair
                // u_2.b() + "|" + u_2.c() is used, but only when p0.C is false for both parts.
                if (!p0.C(fbToken)) {
                    builder.appendQueryParameter("access_token", fbToken)
                } else if (!p0.C(u_2.c()) && !p0.C(u_2.b())) {
                    builder.appendQueryParameter("access_token", u_2.b() + "|" + u_2.c())
                }
                profilePictureUri = builder.build()
            }

            // Values are quoted so that names with quotes or backslashes keep the JSON valid.
            extra = String.format(
                "{\"id\":%s, \"name\":%s, \"picture\":%s}",
                JSONObject.quote("$fbUserId"),
                JSONObject.quote("${profile.e}"),
                JSONObject.quote("$profilePictureUri")
            )
            return
        }

        // Without a profile, extra is cleared so no stale profile JSON remains.
        extra = null
    }

    fun reportError(message: String, action: String) {

        // The message is always logged through t4.z.i. The onError event goes out only when
        // context holds a web view, which showOverlay sets.
        t4.z.i(message)

        if (context as h00? != null) {

            val args = HashMap<String, String>()
            args.put("message", message)
            args.put("action", action)

            sendEvent("onError", args)
        }
    }

    fun sendEvent(eventName: String, args: HashMap<String, String>) {

        // Hands the event to executor xx.f as a DispatchTask of kind 27, carrying this controller,
        // the event name and args.
        xx.f.execute(DispatchTask(27, this, eventName, args))
    }

    /*
     * Binds the overlay service. Returns "true" if the service is bound.
     */
    @Synchronized
    fun bindOverlayService(context: Context): Boolean {
        // The method is synchronized on this controller, so concurrent binds cannot interleave
        // their writes to helper, manager and active. If b31.a returns false, helper and active
        // are left unchanged.
        if (b31.a(context)) {
            try {
                // Uses the application context when there is one, and the context passed in
                // otherwise.
                var activityContext = context.applicationContext

                if (activityContext == null) {
                    activityContext = context
                }

                val stub = y21(activityContext)
                helper = rp0(stub, 7)

            } catch (e: NullPointerException) {
                // A NullPointerException while building the client is logged and reported. helper
                // then keeps its earlier value, which decides the result below.
                t4.z.i("Error connecting LMD Overlay service")
                com.google.android.gms.ads.internal.k_2.C.h.f("LastMileDeliveryOverlay.bindLastMileDeliveryService", e)
            }

            if (helper as rp0? == null) {
                active = false
                return false
            }

            // Creates the connection only if none exists, as showOverlay also does.
            if (manager as CompatAdapter? == null) {
                manager = CompatAdapter(this, 24)
            }

            active = true
            return true
        }
        return false
    }

    override fun onComplete(task: Task<Any?>) {

        // Needs the variant-0 fields: context as a ResultCallback, and manager as a CompatAdapter
        // whose delegate is FirebaseAuth.
        val callback = context as ResultCallback
        val adapter = manager as CompatAdapter

        val auth = adapter.delegate as FirebaseAuth
        if (task.isSuccessful) {
            // A successful task with no value from auth.b() notifies nobody.
            if (auth.b() != null)
                callback.onSuccess()
            return
        }

        val code = AuthErrors.codeOf(task.exception)
        // Code 7 is retried through adapter.resolveCredentials only while active is set; code 13 calls
        // auth.a with name and extra. Every other failure goes to callback.onFailure2.
        if (active && MessageSchemaMode.matches(7, code)) {
            // Retries through adapter.resolveCredentials with a DispatchHandler of kind 3.
            // callback is not called on this path.
            adapter.resolveCredentials(DispatchHandler(this, 3))
            return
        } else if (MessageSchemaMode.matches(13, code)) {
            // Starts auth.a with name and extra and attaches WrapperHolder(this, 3) as its
            // listener. callback is not called here either.
            auth.a(name as String?, extra as String?).addOnCompleteListener(WrapperHolder(this, 3))
            return
        }

        // Reports the failure with the name and message that AuthErrors gives for the same code.
        callback.onFailure2(AuthErrors.nameOf(code), AuthErrors.messageOf(code))
    }

    fun showOverlay(adWebView: h00?, request: u21) {
        // request.b is the HTML string. It becomes extra only when flag Wc is on, and
        // buildOverlayRequest then sends it as the token.
        val htmlString = request.b

        if (adWebView == null) {
            reportError("adWebview missing", "onLMDShow")
            return
        }
        // Stored before binding, so the reportError calls below reach this web view.
        context = adWebView

        // Binding is tried only while active is false. A failed bind is reported and stops the
        // show.
        if (!active) {
            if (!bindOverlayService(adWebView.getContext())) {
                reportError("LMDOverlay not bound", "on_play_store_bind")
                return
            }
        }

        val flag: hl = ll.Wc
        if (AdsSettings.instance.flags.getValue(flag) as Boolean) {
            extra = htmlString
        }

        if (manager as CompatAdapter? == null) {
            manager = CompatAdapter(this, 24)
        }

        // A null helper skips the show without reporting an error.
        val clientHolder = helper as rp0?

        if (clientHolder != null) {
            val connection = manager as CompatAdapter
            val client = clientHolder.b as y21
            val serviceHelper: fj0? = client.a
            // Without a service helper, the error is logged through y21.c and no show is tried.
            if (serviceHelper == null) {
                y21.c.d("error: %s", "Play Store not found.")
                return
            }
            // The show task is queued on serviceHelper only when y21.c returns true for the
            // connection and a list holding null and htmlString.
            if (y21.c(
                    connection,
                    "Failed to apply OverlayDisplayShowRequest: missing appId and sessionToken.",
                    Arrays.asList(null, htmlString)
                )
            ) {
                val showTask = p1_2(12, client, request, connection)
                serviceHelper.a(vi0(11, serviceHelper, showTask))
            }
        }
    }

    override fun toString(): String {
        // Only variant 3 builds a descriptive string, with idempotent and safe fixed at false and
        // schemaDescriptor null. Every other variant uses the default toString.
        return when (variant) {
            3 -> {
                val b = checks.Checks.toStringHelper(this)
                b.b(name as String?, "fullMethodName")
                b.b(context as MethodType?, "type")
                b.c("idempotent", false)
                b.c("safe", false)
                b.c("sampledToLocalTracing", active)
                b.b(helper as pa.b_2?, "requestMarshaller")
                b.b(manager as pa.b_2?, "responseMarshaller")
                b.b(null, "schemaDescriptor")
                b.b = true
                b.toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    companion object {
        @JvmStatic
        public fun isAccessTokenValid(): Boolean {
            // Returns true only when u_2.p is set and a current token exists for which c() is
            // false, the same test startLogin uses. Any throwable gives false.
            try {
                if (u_2.p.get()) {
                    val accessToken = AccessToken.getCurrentAccessToken()
                    if (accessToken != null && !accessToken.c()) {
                        return true
                    }
                }
            } catch (ignore: Throwable) {
            }
            return false
        }

        @JvmStatic
        fun createEmptyState(): d_2 {
            // Returns a new d_2 with b and d set to null explicitly.
            val state = d_2()
            state.b = null
            state.d = null
            return state
        }

        @JvmStatic
        public fun buildMethodName(fullServiceName: String?, methodName: String?): String {
            // Joins the two names with a slash, the reverse of the split in the variant-3
            // constructor. For example, "pkg.Svc" and "Call" give "pkg.Svc/Call", whose part
            // before the last slash is "pkg.Svc" again.
            checks.Checks.checkNotNull(fullServiceName, "fullServiceName")
            checks.Checks.checkNotNull(methodName, "methodName")
            return "$fullServiceName/$methodName"
        }
    }

}
