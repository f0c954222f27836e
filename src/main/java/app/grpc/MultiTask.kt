/*
 * Holds five untyped slots and a type selector in one Runnable, and run casts the slots to what
 * the chosen type needs. The jobs do the following: build a mail part and upload it through a
 * GrpcClient stub; fetch a URL, store one JSON string field in a shared Ref and wake a thread
 * waiting on a Condition; share a link through the Facebook login controller or the system
 * chooser; or pass a future's source along or cancel it. For type 1 the waiting thread must
 * already be blocked in await on the same lock's condition, because a Condition does not remember
 * a signal that arrives before anyone waits.
 */
package app.grpc

import android.app.Activity
import android.content.Intent
import app.auth.LoginController
import app.bootstrap.SdkFacade
import app.bridge.UnityCallbacks
import app.config.AdConfigCache
import app.futures.FutureCallbackHolder
import app.futures.FutureState
import app.futures.FutureWrapper
import app.futures.TaskFuture
import app.rpc.MailPart
import app.rpc.PartUpdate
import app.share.InitParams
import billing.AuthCallback
import com.google.common.util.concurrent.ListenableFuture
import com.google.protobuf.ByteString
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Multi-purpose Runnable with five value slots, dispatching on [type]:
 *
 *  - 0: sends a mail part through the client's stub
 *  - 1: reads a JSON value from a URL and signals the waiting thread
 *  - 2: shares a link through Facebook or the system chooser
 *  - otherwise: completes or cancels a future
 */
class MultiTask(
    @JvmField val instance: Any?,
    @JvmField val field1: Any?,
    @JvmField val field2: Any?,
    @JvmField val field3: Any?,
    @JvmField val field4: Any?,
    @JvmField val type: Int
) : Runnable {

    // type 1
    constructor(
        url: URL,
        result: Ref.ObjectRef<String?>,
        jsonKey: String?,
        lock: ReentrantLock,
        condition: Condition
    ) : this(url, jsonKey, result, lock, condition, 1)

    /**
     * Slots are instance, field1, field2, field3, field4. The type-1 constructor stores jsonKey in
     * field1 and the result holder in field2.
     */
    override fun run() {
        when (type) {
            0 -> {
                val client = instance as GrpcClient
                val partName = field1 as String?
                val metaJson = field2 as String?
                val payload = field3 as ByteArray?
                val callback = field4 as UnityCallbacks?
                try {
                    val partBuilder = MailPart.newBuilder()
                    partBuilder.c()
                    MailPart.setPartName(partBuilder.b as MailPart, partName)
                    // Integer division drops the milliseconds, so for example 12_345 ms becomes a
                    // timestamp of 12 seconds.
                    val seconds = System.currentTimeMillis() / 1000L
                    partBuilder.c()
                    MailPart.setTimestamp(partBuilder.b as MailPart, seconds)
                    partBuilder.c()
                    MailPart.setMetaJson(partBuilder.b as MailPart, metaJson)
                    // A null payload throws here and ends up in reportUploadError with the part
                    // name.
                    val byteStr = ByteString.copyFrom(payload, 0, payload!!.size)
                    partBuilder.c()
                    MailPart.setData(partBuilder.b as MailPart, byteStr)
                    val part = partBuilder.a() as MailPart

                    // The finished part is wrapped in a PartUpdate, and that update is what the
                    // stub sends.
                    val updateBuilder = PartUpdate.newBuilder()
                    updateBuilder.c()
                    PartUpdate.setPart(updateBuilder.b as PartUpdate, part)
                    val update = updateBuilder.a() as PartUpdate

                    // MailSendCallback gets the Unity callback and the part name, so it can report
                    // the result for this part.
                    client.stub.sendMail(update, MailSendCallback(callback, partName))
                } catch (t: Throwable) {
                    UnityCallbacks.reportUploadError(partName, t.message)
                }
            }
            1 -> {
                val url = instance as URL
                val resultHolder = field2 as Ref.ObjectRef<String?>
                val jsonKey = field1 as String
                val lock = field3 as ReentrantLock
                val condition = field4 as Condition
                val connection = url.openConnection() as HttpURLConnection
                try {
                    // Reading inputStream sends the request, which is a GET unless set otherwise,
                    // and an error status throws here and lands in the catch.
                    val reader = InputStreamReader(connection.inputStream, Charsets.UTF_8)
                    val raw = BufferedReader(reader, 8192).readText()
                    connection.inputStream.close()
                    val obj = JSONObject(raw)
                    // optString yields an empty string when the key is absent. On any failure,
                    // resultHolder.element keeps its previous value.
                    resultHolder.element = obj.optString(jsonKey)
                } catch (e: Exception) {
                    e.message
                } finally {
                    connection.disconnect()
                    lock.lock()
                    try {
                        // signal wakes only one thread waiting on this condition.
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                }
            }
            2 -> {
                val instance = this.instance as Activity
                val appLinkUrl = field1 as String?
                val imageUrl = field2 as String?
                val text = field3 as String?
                val callback = field4 as AuthCallback?
                try {
                    // The Facebook path is used when the config key is missing (it defaults to
                    // true) and a login controller exists.
                    if (AdConfigCache.adConfigs.optBoolean("useFacebookShare", true) &&
                        SdkFacade.loginController != null
                    ) {
                        var installed = false
                        try {
                            instance.packageManager.getPackageInfo("com.facebook.katana", 1)
                            installed = true
                        } catch (ignored: Throwable) {
                            // Facebook app is not installed; fall back to the chooser
                        }
                        if (installed) {
                            val tracker = SdkFacade.loginController
                            // Without a valid access token, login starts first, and InitParams
                            // carries the share arguments so the share can follow; with a valid
                            // token, the share dialog opens directly.
                            if (!LoginController.isAccessTokenValid()) {
                                tracker.startLogin(
                                    instance,
                                    InitParams(tracker, instance, appLinkUrl, imageUrl, text, callback)
                                )
                            } else {
                                tracker.showDialog(instance, appLinkUrl, imageUrl, text, callback)
                            }
                            // After a Facebook share or login, the chooser fallback does not run.
                            return
                        }
                    }
                    // The chooser shares only appLinkUrl as plain text; imageUrl, text and
                    // callback are not used on this path.
                    val fallback = Intent("android.intent.action.SEND")
                    fallback.setType("text/plain")
                    fallback.putExtra("android.intent.extra.TEXT", appLinkUrl)
                    fallback.addFlags(272629760)
                    instance.startActivity(Intent.createChooser(fallback, "Play game with friends"))
                } catch (ignored: Throwable) {
                }
            }
            else -> {
                val listenable = this.instance as TaskFuture
                val holder = field1 as FutureCallbackHolder
                val source = field2 as ListenableFuture<*>?
                val cancellation = field3 as ListenableFuture<*>
                val scope = field4 as FutureWrapper
                // When the listenable future has already finished, the source is handed to the
                // holder and the cancellation check is skipped.
                if (listenable.isDone) {
                    holder.setFuture(source)
                } else if (cancellation.isCancelled) {
                    // The compare-and-set moves the state from NOT_RUN to CANCELLED at most once,
                    // so cancel(false) runs only if the work had not started.
                    if (scope.compareAndSet(FutureState.NOT_RUN, FutureState.CANCELLED)) {
                        listenable.cancel(false)
                    }
                }
            }
        }
    }

}
