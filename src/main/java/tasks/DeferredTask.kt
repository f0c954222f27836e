/*
 * Runnable whose kind selects one of four deferred jobs. It can dispatch a value to a TaskHost
 * handler, or report achievement progress to Play Games and record the step count in MMKV. It can
 * also call MobileAds with a ConfigApplier, or query subscriptions through a BillingHelper. All
 * fields are fixed at construction, so running the same instance again repeats the same job with
 * the same inputs.
 */
package tasks

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.emoji2.text.q_2
import app.bootstrap.ConfigApplier
import app.bootstrap.SdkFacade
import checks.Checks
import billing.BillingHelper
import billing.BillingWrapper
import billing.ProductType
import billing.BillingHelper.QueryCallback
import app.dispatch2.ActionDispatcher as ApiClient
import com.google.android.gms.ads.MobileAds
import com.tencent.mmkv.MMKV
import crashshield.CrashShield
import gamecalls.IdCallback
import games.GamesClients
import playgames.internal.GamesSdkInitializer
import games.IncrementRequest
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import support.FailureListener

public class DeferredTask: Runnable {
    public val kind: Int
    public val target: Any?
    public val value: Int
    public val extra: Any?

    public constructor(activity: Activity, target: JSONObject, value: Int, extra: String) {
        // The activity argument is not stored; kind 1 makes run read target as the achievement
        // JSON and extra as its name.
        kind = 1
        this.target = target
        this.value = value
        this.extra = extra
    }

    /**
     * kind decides how run casts target, value and extra, so they must match the chosen branch.
     */
    public constructor(target: Any?, value: Int, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
        this.extra = extra
    }

    public override fun run() {
        when (kind) {
            0 -> {
                val host: TaskHost = target as TaskHost
                host.handler.dispatch(value, extra)
            }
            1 -> {
                val achievement: JSONObject = target as JSONObject
                val name: String = extra as String
                // Fails before any games client is built when the SDK flag is unset.
                Checks.checkState(
                    "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                    GamesSdkInitializer.initialized
                )
                val application: Application = GamesSdkInitializer.getApplication()
                val client = ApiClient(GamesClients.forApplication(application), 25)
                val incremental: Boolean = achievement.optBoolean("incremental", false)
                val id: String = achievement.optString("id")
                val steps: Int = value
                // Incremental achievements send value as the step increment. Others send a request
                // only at 100 or more: 99 sends nothing, 100 sends one by id. Both paths use
                // FailureListener(4) on failure.
                if (incremental) {
                    client.callWithAuth(IncrementRequest(id, steps))
                        .addOnSuccessListener(q_2(name, 4))
                        .addOnFailureListener(FailureListener(4))
                }
                else {
                    if (steps >= 100) {
                        client.callWithAuth(IdCallback(id))
                            .addOnSuccessListener(IdCallback(name))
                            .addOnFailureListener(FailureListener(4))
                    }
                }
                // The key is built and the store called whether or not a request was sent; e.g.
                // name "win" gives "gc_a_win", and nothing is written when kvStore is null.
                val key = "gc_a_" + name
                val store: MMKV? = SdkFacade.kvStore
                if (store != null) {
                    store.j(steps, key)
                }
            }
            2 -> {
                val activity: Activity = target as Activity
                val code: Int = value
                val config: JSONObject = extra as JSONObject
                try {
                    // Any throwable from this call is discarded, so the runnable always returns
                    // normally.
                    MobileAds.a(activity, ConfigApplier(code, activity, config))
                } catch (e: Throwable) {}
            }
            else -> {
                val ref = target as Ref.ObjectRef<*>
                val context: Context = extra as Context
                // The query is skipped once CrashShield lists BillingWrapper; otherwise its
                // failures are routed there.
                if (!CrashShield.crashingClasses.contains(BillingWrapper::class.java)) {
                    val type: Int = value
                    try {
                        // Type 0 throws straight into the catch, so it reaches CrashShield like a
                        // failed query and never queries.
                        if (type == 0) {
                            throw NullPointerException()
                        }
                        (ref.element as BillingHelper).query(ProductType.SUBS, QueryCallback(type, 1, context))
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(BillingWrapper::class.java, e)
                    }
                }
            }
        }
    }

}
