/*
 * Holds one name string and uses it in several callback roles. It is joined with messages sent to
 * the Unity bridge, wrapped in an InterruptionReason for a Games API task call, used as the prefix
 * of formatted log messages, and written as an error description into JSON parameters. The
 * constructors differ only in where the name comes from. The no-argument one leaves the name null,
 * and writeParams handles that by leaving the field out.
 */
package app.dispatch;

import android.text.TextUtils;
import android.util.JsonWriter;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.joypuzzle.client.UnityBridge;

import adlog.AdDebugLogState;
import adutil.JsonParamsWriter;
import playgames.internal.GamesOperation;
import app.futures.TextJoiner;
import callback.ResultListener;

import java.io.IOException;
import java.util.IllegalFormatException;
import java.util.Locale;

public final class ErrorReporter implements GamesOperation, JsonParamsWriter, ResultListener {
    public String name;

    public ErrorReporter(InterruptionReason interruptionReason, boolean z) {
        this.name = interruptionReason.value;
    }

    public ErrorReporter(String tag) {
        // The tag is prefixed with the calling process's UID and PID: uid 10123, pid 4567 and tag
        // "X" give "UID: [10123]  PID: [4567] X", with two spaces before PID.
        this.name = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(tag);
    }

    public ErrorReporter(String name, boolean z) {
        this.name = name;
    }

    // The purchases query built by BillingManager.queryPurchases: the name is the product type.
    public ErrorReporter(QueryParamsBuilder queryParamsBuilder, boolean z) {
        this.name = queryParamsBuilder.productType;
    }

    public static String formatMessage(String name, String message, Object... args) {
        // Formatting happens only when args are given, so a message with a literal % and no args
        // is returned unchanged.
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException unused) {
                "Unable to format ".concat(message);
                // When the pattern does not fit the args, the raw message is kept and the args are
                // appended: "a %d" with "x" gives "a %d [x]".
                message = message + " [" + TextUtils.join(", ", args) + "]";
            }
        }
        // The result reads "name : message".
        return TextJoiner.concat(name, " : ", message);
    }

    @Override
    public void onError(String message) {
        // The message comes first and the name second, the reverse of sendSaveMetaError's order,
        // with '|' between them.
        UnityBridge.sendMessage("onFirestoreUpdateFail", message + "|" + this.name);
    }

    public void sendSaveMetaError(String message) {
        UnityBridge.sendMessage("onQuerySaveMetaError", this.name + "|" + message);
    }

    @Override
    public Task execute(com.google.android.gms.common.api.GoogleApi api) {
        com.google.android.gms.common.api.internal.TaskApiCall.Builder builder = com.google.android.gms.common.api.internal.TaskApiCall.builder();
        builder.d = new InterruptionReason(this.name, 6);
        builder.c = 6699;
        return api.c(1, builder.a());
    }

    // The formatted message is not written anywhere.
    public final void logDebug(String message, Object... args) {
        // Priorities 4 and 5 are Android's INFO and WARN levels, checked against the "PlayCore"
        // tag.
        if (Log.isLoggable("PlayCore", 4)) {
            formatMessage(this.name, message, args);
        }
    }

    // The formatted message is not written anywhere.
    public final void logWarning(String message, Object... args) {
        if (Log.isLoggable("PlayCore", 5)) {
            formatMessage(this.name, message, args);
        }
    }

    @Override
    public void onResult(String str, String str2) {}

    @Override
    public void writeParams(JsonWriter writer) throws IOException {
        Object state = AdDebugLogState.sharedState;
        writer.name("params").beginObject();
        String name = this.name;
        // A null name leaves the params object empty instead of writing a null value.
        if (name != null) {
            writer.name("error_description").value(name);
        }
        writer.endObject();
    }

    public ErrorReporter() {}
}
