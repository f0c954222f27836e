/*
 * One class serves several callback interfaces, and only create switches on the mode.
 * Cancellation, completion, continuation and billing readiness behave the same for every instance.
 * The static helpers build an exception from their arguments and throw it. create returns either
 * AbtRegistrar's result for the container or a publisher built from the container's wrapper
 * entries and a process-wide WrapperHolder. onComplete reports failures to Unity.
 */
package app.bootstrap;


import app.wrapper.WrapperEntry;
import app.wrapper.WrapperHolder;
import app.wrapper.WrapperPublisher;

import billing.BillingReadyListener;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.messaging.t_2;
import com.joypuzzle.client.UnityBridge;

import components.InstanceFactory;

import configs.ConfigState;

import app.util.MessageSchemaMode;

import setup.SetupStep;

import status.StatusCodes;

import java.util.Set;

public final class TaskCallback implements OnCanceledListener, InstanceFactory, SuccessContinuation, BillingReadyListener, OnCompleteListener {
    public final int mode;

    public TaskCallback(SetupStep step) {
        // The step argument is not stored; this constructor selects mode 0, which takes the
        // wrapper-publisher branch of create.
        mode=0;
    }

    public TaskCallback(int mode) {
        this.mode = mode;
    }

    public static void throwIllegalArgument() {
        // Each helper here always throws and never returns normally.
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgumentWithLong(long value, String prefix) {
        // The message is prefix followed by value, e.g. prefix "size: " with 5 gives "size: 5".
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentObject(Object message) {
        // message must be non-null, since toString is called on it.
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }


    public static void throwIllegalArgumentMessage(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }


    public static void throwAssertion(Object detail) {
        throw new AssertionError(detail);
    }

    @Override
    public void onReady() {
    }

    @Override
    public Object create(t_2 container) {
        switch (mode) {
            case 6: {
                return AbtRegistrar.a(container);
            }
            default: {
                Set entries = container.n(WrapperEntry.class);
                // The holder is created lazily with double-checked locking on the class, so
                // concurrent creates share one instance, and the lock is skipped once it exists.
                WrapperHolder holder = WrapperHolder.instance;
                if (holder == null) {
                    synchronized (WrapperHolder.class) {
                        holder = WrapperHolder.instance;
                        if (holder == null) {
                            holder = new WrapperHolder(0);
                            WrapperHolder.instance = holder;
                        }
                    }
                }
                return new WrapperPublisher(entries, holder);
            }

        }
    }

    @Override
    public void onCanceled() {
        UnityBridge.onTaskCanceled();
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception ex = task.getException();
            if (ex != null) {
                int status = StatusCodes.fromException(ex);
                // When MessageSchemaMode.matches accepts 11 and this status, the process is ended.
                // Other statuses go to Unity as name|description. A failure without an exception
                // sends nothing.
                if (MessageSchemaMode.matches(11, status)) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                } else {
                    UnityBridge.sendMessage("onFirestoreConnectError", StatusCodes.codeName(status) + "|" + StatusCodes.description(status));
                }
            }
        }
    }

    @Override
    public Task then(Object result) {
        // The result is only cast, so a non-ConfigState result throws ClassCastException;
        // otherwise this always yields a task completed with null.
        ConfigState state = (ConfigState) result;
        return Tasks.forResult(null);
    }
}
