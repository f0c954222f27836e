/*
 * A task-based remote call that carries a scope string and an int flag to the games service.
 * execute wraps a new copy of this operation in a TaskApiCall and submits it through the client
 * with mode 1. accept receives the connected client and a TaskCompletionSource, writes the request
 * into a parcel and sends it. A SecurityException raised there fails the task through
 * TaskFailures.
 */
package playgames.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.ads.ia_2;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

import gamesapi.TaskFailures;
import gamesclient.GamesService;
import gamesclient.GamesServiceClient;
import gamesclient.TaskCallbacks;

/** A remote call that sends a string and an int to the games service (transaction 5025). */
public final class ScopedTokenOperation implements GamesOperation, RemoteCall {
  public final String scope;
  public final int flags;

  public ScopedTokenOperation(String scope) {
    this.scope = scope;
    this.flags = 0;
  }

  public ScopedTokenOperation(String scope, int flags) {
    this.scope = scope;
    this.flags = flags;
  }

  /**
   * The array must be non-null but is otherwise ignored; scope becomes null and flags becomes 1.
   */
  public ScopedTokenOperation(byte[] unused) {
    Objects.requireNonNull(unused);
    this.scope = null;
    this.flags = 1;
  }

  @Override
  public void accept(Object api, Object task) {
    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) task;
    GamesServiceClient client = (GamesServiceClient) api;

    // getClass() throws NullPointerException right away if api is null.
    client.getClass();
    TaskCallbacks callbacks = new TaskCallbacks(taskCompletionSource, 1);
    try {
      jh service = (GamesService) client.getService();
      ia_2 popupInfo = client.windowState.info;
      IBinder windowToken = (IBinder) popupInfo.f;
      Bundle connectionHint = popupInfo.a();
      Parcel data = service.l0();
      // Write order fixes the parcel layout (callbacks, scope, flags, window token, connection
      // hint), and the receiving side must read it in the same order.
      ParcelHelper.writeStrongInterface(data, callbacks);
      data.writeString(scope);
      data.writeInt(flags);
      data.writeStrongBinder(windowToken);
      ParcelHelper.writeParcelable(data, connectionHint);
      service.U0(data, 5025);
    } catch (SecurityException e) {
      TaskFailures.onSecurityException(taskCompletionSource);
    }
  }

  @Override
  public Task execute(GoogleApi client) {
    TaskApiCall.Builder builder = TaskApiCall.builder();
    // Scope and flags are copied into a new instance, which becomes the remote call the framework
    // runs.
    builder.d = new ScopedTokenOperation(scope, flags);
    builder.c = 6696;
    return client.c(1, builder.a());
  }
}
