/*
 * Packs many unrelated small jobs into one Runnable: the kind chosen at construction picks a
 * branch in run(), which casts target and argument to the types that branch expects and does the
 * work. Branches include rewriting, appending to and reading a one-JSON-object-per-line event
 * queue file, sending pending events over a connected client, delivering name-resolution results
 * to a listener, refreshing a stored session token, batching and flushing logged events, thread
 * setup and serial execution helpers, and timers. Several branches skip their work while their
 * class is listed in CrashShield.crashingClasses and hand any throwable to
 * CrashShield.handleThrowable. Any throwable that escapes a branch is rethrown unchanged from
 * run().
 */
package app.task;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import app.auth2.CompatAdapter;
import app.bridge.UnityCallbacks;
import app.display.ActivityPresenter.ResultCallback;
import checks.Checks;
import app.common.CallStatus;
import app.common.ResolveResult;
import app.common.ResolverAttributes;
import app.common.ResolverConfig;
import app.common.ResolverListener;
import app.common.StatusResult;
import app.components.LazyProviderSet;
import app.components.OptionalProviderSlot;
import app.concurrent.NamedThreadFactory;
import app.concurrent.ScheduledFutureAdapter;
import app.dispatch2.ActionDispatcher;
import app.display.ActivityPresenter;
import app.events.EventAppPair;
import app.events.EventBatchQueue;
import app.events.EventLoggerImpl;
import app.events.EventPersistence;
import app.events.LoggedEvent;
import app.events.SessionEvents;
import app.executor.SequentialExecutor;
import app.futures.AsyncOperation;
import app.grpc.EventQueue;
import app.grpc.GrpcClient;
import app.grpc.PendingEvent;
import app.handlers.ProviderHandler;
import app.inject.ValueProvider;
import app.listeners.EventListCallback;
import app.login.LoginLogger;
import app.platform.SdkAccess;
import bridge.ApiRunnable;
import app.resolver.DnsResolver;
import app.results.OperationResult;
import app.retry.RetryState;
import app.rpc.EmptyRecord;
import crashshield.CrashShield;
import app.sdk.AppContextProvider;
import app.sdk.RefreshRequest;
import app.sdk.RequestBatch;
import app.sdk.RequestCallback;
import app.sdk.RequestResult;
import app.sdk.SdkRegistry;
import app.sdk.SessionToken;
import app.sdk.TokenSource;
import app.shared.SharedState;
import app.shared.StateErrors;
import app.store.EventStore;
import app.tracking.CheckTask;
import app.tracking.InteractionLogger;
import app.tracking.PeriodicChecker;
import app.tuple.ObjectTriple;
import app.views.InputViewTracker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.ff0;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

// Runs one of several small tasks, selected by kind, on the given target and argument.
public final class TaskRunner implements Runnable {
  /**
   * Selects the branch in run(); values 0 to 28 have their own cases and any other value falls to
   * the default timer branch.
   */
  public final int kind;
  /**
   * Cast by run() to the type the chosen branch expects, so a target of the wrong type fails with
   * ClassCastException when the task runs, not when it is built.
   */
  public final Object target;
  public final Object argument;
  /**
   * Stores the three values as given; no check ties kind to the types of target and argument.
   */
  public TaskRunner(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  /**
   * The int parameter is not stored: kind is fixed at 26, so run() attaches the future to the
   * operation.
   */
  public TaskRunner(AsyncOperation target, int kind, ListenableFuture argument) {
    this.kind = 26;
    this.target = target;
    this.argument = argument;
  }

  // Rethrows any throwable unchanged, checked or not.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
  @Override
  public void run() {
    try {
      switch (kind) {
      case 0: {
        j3_2 bridge = (j3_2) target;
        bridge.c((Typeface) argument);
        break;
      }
      case 1: {
        OptionalProviderSlot slot = (OptionalProviderSlot) target;
        ValueProvider result = (ValueProvider) argument;
        // OptionalProviderSlot.EMPTY marks a slot that has not received a value, so only the first
        // call gets past this test; a second call raises the state error below.
        if (slot.delegate == OptionalProviderSlot.EMPTY) {
          ProviderHandler listener;
          // The handler is taken out and the delegate set under the slot's lock, but the handler
          // is invoked after the lock is released.
          synchronized(slot) {
            listener = slot.handler;
            slot.handler = null;
            slot.delegate = result;
          }
          // The handler is given the new provider; this throws NullPointerException when no handler
          // was registered before the value arrived.
          listener.handle(result);
        } else {
          StateErrors.raise("provide() can be called only once.");
        }
        break;
      }
      case 2: {
        LazyProviderSet pending = (LazyProviderSet) target;
        ValueProvider ready = (ValueProvider) argument;
        // Under the set's lock, a null values list means providers are still being queued, so the
        // provider is kept for later; otherwise its value is fetched at once with get() and added.
        synchronized(pending) {
          if (pending.values == null) {
            pending.pendingProviders.add(ready);
          } else {
            pending.values.add(ready.get());
          }
        }
        break;
      }
      case 3: {
        EventQueue local = (EventQueue) target;
        ArrayList snapshot = (ArrayList) argument;
        // A closed queue or one with no backing file skips the write entirely.
        if (!local.closed && local.file != null) {
          try {
            // An empty snapshot deletes the file rather than leaving a zero-length one.
            if (snapshot.isEmpty()) {
              local.file.delete();
            } else {
              File target_file = local.file;
              // Append is false, so the file is truncated and rewritten with exactly the
              // snapshot's events, one JSON object per line.
              FileOutputStream stream = new FileOutputStream(target_file, false);
              Charset utf_8 = StandardCharsets.UTF_8;
              OutputStreamWriter writer = new OutputStreamWriter(stream, utf_8);
              try (BufferedWriter writer_res = new BufferedWriter(writer)) {
                int size = snapshot.size();
                int index = 0;
                while (index < size) {
                  PendingEvent event = (PendingEvent) snapshot.get(index);
                  index++;
                  writer_res.write(event.toJson().toString());
                  writer_res.newLine();
                }
              }
            }
          } catch (Throwable event_json_err) {
            if (event_json_err.getMessage() != null) {
              event_json_err.getMessage();
            }
            // Any failure while writing resets the queue.
            local.resetQueue();
          }
        }
        break;
      }
      case 4: {
        EventQueue local = (EventQueue) target;
        EventListCallback callback = (EventListCallback) argument;
        try {
          // An exception thrown by the callback is caught here too, so the queue is reset and the
          // callback called a second time with an empty list.
          callback.onEvents(local.readAll());
        } catch (Throwable read_fail) {
          if (read_fail.getMessage() != null) {
            read_fail.getMessage();
          }
          local.resetQueue();
          // After a failed read the callback still gets a list, which is empty.
          callback.onEvents(new ArrayList<>());
        }
        break;
      }
      case 5: {
        EventQueue local = (EventQueue) target;
        PendingEvent item = (PendingEvent) argument;
        if (!local.closed && local.file != null) {
          try {
            JSONObject line = item.toJson();
            File app_file = local.file;
            // Append is true, so the single event is added as a new last line without rewriting
            // earlier ones.
            FileOutputStream file_stream = new FileOutputStream(app_file, true);
            Charset charset = StandardCharsets.UTF_8;
            OutputStreamWriter writer = new OutputStreamWriter(file_stream, charset);
            try (BufferedWriter res = new BufferedWriter(writer)) {
              res.write(line.toString());
              res.newLine();
            }
          } catch (Throwable json_err) {
            if (json_err.getMessage() != null) {
              json_err.getMessage();
            }
            local.resetQueue();
          }
        }
        break;
      }
      case 6: {
        GrpcClient client = (GrpcClient) target;
        PendingEvent accepted = (PendingEvent) argument;
        // The accepted event is removed by id before the next send is considered.
        client.removeEvent(accepted.id);
        synchronized(client.pendingEvents) {
          // Under the lock on the pending list, a disconnected client or an empty list clears
          // flushScheduled and ends the branch; the break leaves the switch.
          if (!client.connected || client.pendingEvents.isEmpty()) {
            client.flushScheduled = false;
            break;
          }
        }
        // Called outside the lock, only when the client is connected and events remain, continuing
        // the send chain one event at a time.
        client.sendNextEvent();
        break;
      }
      case 7: {
        AtomicBoolean first_call = (AtomicBoolean) target;
        TaskRunner task = (TaskRunner) argument;
        // compareAndSet flips the flag from false to true only once, so the wrapped task runs on
        // the first call and later calls do nothing.
        if (first_call.compareAndSet(false, true)) {
          task.run();
        }
        break;
      }
      case 8: {
        GrpcClient client = (GrpcClient) target;
        UnityCallbacks callbacks = (UnityCallbacks) argument;
        if (!client.connected) {
          // A disconnected client reports failure with code 0 and no request is sent.
          callbacks.onGetMailsOrOffersFail(0, "grpc_not_ready");
        } else {
          try {
            EmptyRecord request = (EmptyRecord) EmptyRecord.newBuilder().build();
            // The fetch carries an empty request; its response goes to an ActionDispatcher built
            // with the callbacks and the value 6.
            client.stub.fetch(request, new ActionDispatcher(callbacks, 6));
          } catch (Throwable t) {
            callbacks.onGetMailsOrOffersFail(0, t.getMessage());
          }
        }
        break;
      }
      case 9: {
        JobService service = (JobInfoSchedulerService) target;
        JobParameters params = (JobParameters) argument;
        int i = JobInfoSchedulerService.a;
        // Passing false to jobFinished tells the platform's job scheduler not to reschedule this
        // job.
        service.jobFinished(params, false);
        break;
      }
      case 10: {
        NamedThreadFactory thread_factory = (NamedThreadFactory) target;
        Runnable thread_task = (Runnable) argument;
        // Priority and strict-mode policy are applied to the current thread before the task runs;
        // a null policy leaves the thread's policy unchanged.
        android.os.Process.setThreadPriority(thread_factory.priority);
        StrictMode.ThreadPolicy policy = thread_factory.threadPolicy;
        if (policy != null) StrictMode.setThreadPolicy(policy);
        thread_task.run();
        break;
      }
      case 11: {
        Callable delegate = (Callable) target;
        CompatAdapter adapter = (CompatAdapter) argument;
        ScheduledFutureAdapter task_future = (ScheduledFutureAdapter) adapter.delegate;
        try {
          // The callable's return value completes the future; an exception from call() completes
          // it exceptionally instead of escaping run().
          task_future.set(delegate.call());
        } catch (Exception task_failure) {
          task_future.setException(task_failure);
        }
        break;
      }
      case 12: {
        com.google.firebase.messaging.h_2 controller = (com.google.firebase.messaging.h_2) target;
        Intent intent = (Intent) argument;
        controller.a(intent);
        break;
      }
      case 13: {
        com.google.firebase.messaging.o_2 input = (com.google.firebase.messaging.o_2) target;
        TaskCompletionSource source = (TaskCompletionSource) argument;
        try {
          // The value from input.a() completes the task source, and an Exception from that call
          // fails it instead.
          source.setResult(input.a());
        } catch (Exception err) {
          source.setException(err);
        }
        break;
      }
      case 14: {
        SequentialExecutor executor = (SequentialExecutor) target;
        Runnable task = (Runnable) argument;
        try {
          // The finally block makes the executor schedule its next task even if this one throws,
          // so one failing task does not stop later ones.
          task.run();
        } finally {
          executor.scheduleNext();
        }
        break;
      }
      case 15: {
        ApiRunnable helper = (ApiRunnable) target;
        ObjectTriple update = (ObjectTriple) argument;
        ResolverListener next_handler = (ResolverListener) helper.listener;
        // Starts from a fresh builder triple; only its first slot is replaced, so the attributes
        // and config passed on are whatever the builder holds.
        ObjectTriple failure_transport = ResolveResult.newBuilder();
        CallStatus status = (CallStatus) update.first;
        Checks.notNull(status, "status");
        StatusResult error_transport = new StatusResult(status, null);
        // Checks.argument receives !status.isOk() as its condition, with a message saying an OK
        // status cannot be used here.
        Checks.argument(status, "cannot use OK status: %s", !status.isOk());
        failure_transport.first = error_transport;
        ResolverAttributes failure_attrs = (ResolverAttributes) failure_transport.second;
        ResolverConfig failure_config = (ResolverConfig) failure_transport.third;
        next_handler.onResult(new ResolveResult(error_transport, failure_attrs, failure_config));
        break;
      }
      case 16: {
        ApiRunnable helper = (ApiRunnable) target;
        ObjectTriple update = (ObjectTriple) argument;
        ResolverListener next_handler = (ResolverListener) helper.listener;
        // A successful update is repackaged as it stands: status result, attributes and config
        // from the triple go straight into the ResolveResult.
        StatusResult result_transport = (StatusResult) update.first;
        ResolverAttributes result_attrs = (ResolverAttributes) update.second;
        ResolverConfig result_config = (ResolverConfig) update.third;
        next_handler.onResult(new ResolveResult(result_transport, result_attrs, result_config));
        break;
      }
      case 17: {
        ApiRunnable wrapper = (ApiRunnable) target;
        IOException dns_error = (IOException) argument;
        ResolverListener next_handler = (ResolverListener) wrapper.listener;
        ObjectTriple failure_transport = ResolveResult.newBuilder();
        // The failure is reported with UNAVAILABLE, a description naming the host that could not
        // be resolved, and the IOException as its cause.
        CallStatus resolve_status = CallStatus.UNAVAILABLE.withDescription("Unable to resolve host " + ((DnsResolver) wrapper.resolver).host).withCause(dns_error);
        StatusResult error_transport = new StatusResult(resolve_status, null);
        Checks.argument(resolve_status, "cannot use OK status: %s", !resolve_status.isOk());
        failure_transport.first = error_transport;
        ResolverAttributes failure_attrs = (ResolverAttributes) failure_transport.second;
        ResolverConfig failure_config = (ResolverConfig) failure_transport.third;
        ResolveResult failure_result = new ResolveResult(error_transport, failure_attrs, failure_config);
        next_handler.onResult(failure_result);
        break;
      }
      case 18: {
        ArrayList pending_listeners = (ArrayList) target;
        RequestBatch dispatcher = (RequestBatch) argument;
        int listener_count = pending_listeners.size();
        int listener_index = 0;
        // Each queued callback is first given the result it was paired with.
        while (listener_index < listener_count) {
          Pair listener_entry = (Pair) pending_listeners.get(listener_index);
          listener_index++;
          RequestCallback listener = (RequestCallback) listener_entry.first;
          Object event = listener_entry.second;
          listener.onCompleted((RequestResult) event);
        }
        ArrayList queued = dispatcher.refreshRequests;
        int queued_count = queued.size();
        int queued_index = 0;
        while (queued_index < queued_count) {
          RefreshRequest queued_item = (RefreshRequest) queued.get(queued_index);
          queued_index++;
          ff0 result = queued_item.response;
          SessionToken request = queued_item.token;
          AtomicBoolean active = queued_item.permissionsUpdated;
          Set set = queued_item.permissions;
          Set set_dup = queued_item.declinedPermissions;
          Set set_extra = queued_item.expiredPermissions;
          AtomicBoolean refreshing = queued_item.owner.refreshing;
          // The response's fields are read once here; result.a serves both as error_code in the
          // update condition and as the absolute expiry below.
          String token = (String) result.e;
          int error_code = result.a;
          Long data_access_seconds = (Long) result.c;
          String graph_domain = (String) result.d;
          try {
            SdkAccess local_sdk = SdkRegistry.access;
            if (local_sdk.tokenManager().currentToken != null) {
              SessionToken cached = local_sdk.tokenManager().currentToken;
              // The token is replaced only when a current token exists, its user id equals the
              // request's, and the permissions flag is set, a new token string arrived or
              // error_code is non-zero.
              if (java.util.Objects.equals(cached != null ? cached.userId : null, request.userId) && (active.get() || token != null || error_code != 0)) {
                Date current = request.expires;
                // A non-zero a is an absolute expiry in epoch seconds; multiplying by 1000L keeps
                // the product in long, since 2,000,000,000 seconds times 1000 overflows an int.
                if (result.a != 0) {
                  int expiry_seconds = result.a;
                  current = new Date(expiry_seconds * 1000L);
                } else if (result.b != 0) {
                  long previous = new Date().getTime();
                  long expires_at_New = result.b * 1000L + previous;
                  current = new Date(expires_at_New);
                }
                Object _local_expires_at = SessionToken.Companion;
                if (token == null) {
                  token = request.token;
                }
                String application_id = request.applicationId;
                String user_id = request.userId;
                // When the permissions flag was not set, the granted, declined and expired sets
                // come from the request's token, not from the response.
                if (!active.get()) {
                  set = request.permissions;
                }
                if (!active.get()) {
                  set_dup = request.declinedPermissions;
                }
                if (!active.get()) {
                  set_extra = request.expiredPermissions;
                }
                TokenSource source = request.source;
                Date last_refresh = new Date();
                Date data_access_expires;
                // The data-access expiry, like a, is absolute epoch seconds converted to
                // milliseconds; with no value the request's time is kept.
                if (data_access_seconds != null) {
                  long data_access_millis = data_access_seconds * 1000L;
                  data_access_expires = new Date(data_access_millis);
                } else {
                  data_access_expires = request.dataAccessExpirationTime;
                }
                if (graph_domain == null) {
                  graph_domain = request.graphDomain;
                }
                SessionToken token_result = new SessionToken(token, application_id, user_id, set, set_dup, set_extra, source, current, last_refresh, data_access_expires, graph_domain);
                // The rebuilt token keeps the request's application id, user id and source, takes
                // the current time as its refresh time, and is stored with the second argument
                // true.
                local_sdk.tokenManager().setCurrentToken(token_result, true);
              }
            }
          } catch (Throwable expired_cached) {
            // The refreshing flag is cleared before the throwable is rethrown, so a failure does
            // not leave the refresh marked as running.
            refreshing.set(false);
            throw expired_cached;
          }
          // Cleared after each request, whether or not the token was replaced.
          refreshing.set(false);
        }
        break;
      }
      case 19: {
        LoginLogger logger = (LoginLogger) target;
        Bundle bundle = (Bundle) argument;
        // Logging is skipped while LoginLogger is in CrashShield's list, and any throwable from it
        // goes to CrashShield rather than the caller.
        if (!CrashShield.crashingClasses.contains(LoginLogger.class)) {
          try {
            logger.eventLogger.logEvent("fb_mobile_login_heartbeat", bundle);
          } catch (Throwable reset_pending) {
            CrashShield.handleThrowable(LoginLogger.class, reset_pending);
          }
        }
        break;
      }
      case 20: {
        EventAppPair pair = (EventAppPair) target;
        LoggedEvent event = (LoggedEvent) argument;
        if (!CrashShield.crashingClasses.contains(EventBatchQueue.class)) {
          try {
            EventStore store = EventBatchQueue.store;
            // The event is added under the store's lock; a null session for the pair drops the
            // event without error.
            synchronized(store) {
              SessionEvents session = store.getSessionEvents(pair);
              if (session != null) {
                session.addEvent(event);
              }
            }
            // With flush behavior other than 2 and more than 100 stored events the queue flushes
            // at once with reason 5 and no timer is set; with 101 events and behavior 0 the flush
            // happens here.
            if (SdkAccess.flushBehavior() != 2 && EventBatchQueue.store.eventCount() > 100) {
              EventBatchQueue.flush(5);
              break;
            }
            // Otherwise a flush is scheduled 15 seconds out, but only if none is already pending,
            // so repeated events share one timer.
            if (EventBatchQueue.scheduledFlush == null) {
              EventBatchQueue.scheduledFlush = EventBatchQueue.scheduler.schedule(EventBatchQueue.flushTask, 15L, TimeUnit.SECONDS);
            }
          } catch (Throwable dispatch) {
            CrashShield.handleThrowable(EventBatchQueue.class, dispatch);
          }
        }
        break;
      }
      case 21: {
        EventAppPair callback = (EventAppPair) target;
        SessionEvents aggregator = (SessionEvents) argument;
        if (!CrashShield.crashingClasses.contains(EventBatchQueue.class)) {
          try {
            EventPersistence.persistEvents(callback, aggregator);
          } catch (Throwable dispatch) {
            CrashShield.handleThrowable(EventBatchQueue.class, dispatch);
          }
        }
        break;
      }
      case 22: {
        Context app_ctx = (Context) target;
        EventLoggerImpl logger = (EventLoggerImpl) argument;
        Bundle args = new Bundle();
        String[] classes = new String[] { "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService" };
        String[] keys = new String[] { "core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included" };
        int kits_bitmask = 0;
        int class_index = 0;
        // Each of the eleven class names that loads sets its key to 1 and bit i of the mask; if
        // only the first two load, the mask is 1 | 2 = 3.
        while (class_index < 11) {
          String class_name = classes[class_index];
          String key = keys[class_index];
          try {
            Class.forName(class_name);
            args.putInt(key, 1);
            kits_bitmask = kits_bitmask | 1 << class_index;
          } catch (ClassNotFoundException ignored) {
          }
          class_index = class_index + 1;
        }
        SharedPreferences preferences = app_ctx.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
        // The preference and the initialize event are written only when the mask differs from the
        // stored one, defaulting to 0, so an unchanged set of classes logs nothing.
        if (preferences.getInt("kitsBitmask", 0) != kits_bitmask) {
          preferences.edit().putInt("kitsBitmask", kits_bitmask).apply();
          logger.logEvent("fb_sdk_initialize", args);
        }
        break;
      }
      case 23: {
        View view = (View) target;
        InputViewTracker tracker = (InputViewTracker) argument;
        if (!CrashShield.crashingClasses.contains(InputViewTracker.class)) {
          try {
            // Only EditText views are passed to the tracker; other views are ignored.
            if (view instanceof EditText) {
              tracker.track(view);
            }
          } catch (Throwable view_err) {
            CrashShield.handleThrowable(InputViewTracker.class, view_err);
          }
        }
        break;
      }
      case 24: {
        Activity activity = (Activity) target;
        ResultCallback callback = (ResultCallback) argument;
        // The presenter is used only for an activity that is neither finishing nor destroyed and
        // when a shared presenter is set.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
          ActivityPresenter presenter = SharedState.activityPresenter;
          if (presenter != null) {
            presenter.present(activity, callback);
            break;
          }
        }
        // Every other case reports false to the callback instead of presenting.
        callback.onResult(false);
        break;
      }
      case 25: {
        Integer code = (Integer) target;
        List items = (List) argument;
        // Only a code in retryCodes and not in skippedCodes changes the retry state; any other
        // code leaves it alone.
        if (!CollectionsKt.contains(RetryState.skippedCodes, code) && CollectionsKt.contains(RetryState.retryCodes, code)) {
          // After five retries the pending list is cleared and the count reset: at count 4 the
          // items are requeued and the count becomes 5, and the next qualifying code clears
          // everything.
          if (RetryState.retryCount >= 5) {
            RetryState.pendingItems().clear();
            RetryState.retryCount = 0;
          } else {
            // Failed items are inserted at index 0, ahead of items already pending.
            RetryState.pendingItems().addAll(0, items);
            RetryState.retryCount++;
          }
        }
        break;
      }
      case 26: {
        AsyncOperation operation = (AsyncOperation) target;
        ListenableFuture attempt = (ListenableFuture) argument;
        operation.attachFuture(attempt);
        break;
      }
      case 27: {
        AsyncOperation operation = (AsyncOperation) target;
        OperationResult result = (OperationResult) argument;
        operation.handleResult(result);
        break;
      }
      case 28: {
        String event_name = (String) target;
        Bundle session_params = (Bundle) argument;
        if (!CrashShield.crashingClasses.contains(InteractionLogger.class)) {
          try {
            Context app_context = AppContextProvider.getApplicationContext();
            // A new logger is built on the application context for each event.
            EventLoggerImpl logger = new EventLoggerImpl(app_context, null);
            logger.logImplicitEvent(event_name, session_params);
          } catch (Throwable send_err) {
            CrashShield.handleThrowable(InteractionLogger.class, send_err);
          }
        }
        break;
      }
      default: {
        PeriodicChecker poller = (PeriodicChecker) target;
        CheckTask task = (CheckTask) argument;
        if (!CrashShield.crashingClasses.contains(PeriodicChecker.class)) {
          try {
            // Any running timer is cancelled and lastState cleared before a new timer starts, so
            // only one timer drives the checker.
            Timer existing = poller.timer;
            if (existing != null) {
              existing.cancel();
            }
            poller.lastState = null;
            Timer timer = new Timer();
            // The task runs at once and then every 1000 ms at a fixed rate.
            timer.scheduleAtFixedRate(task, 0L, 1000L);
            poller.timer = timer;
          } catch (Exception ignored) {
          } catch (Throwable err) {
            CrashShield.handleThrowable(PeriodicChecker.class, err);
          }
        }
        break;
      }
      }
    } catch (Throwable t) {
      // run() cannot declare checked exceptions; rethrow lets one escape unwrapped, such as the
      // throwable rethrown while refreshing a token.
      throw rethrow(t);
    }
  }
}
