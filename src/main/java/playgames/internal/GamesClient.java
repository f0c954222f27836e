/*
 * A GoogleApi client for the games service. The static block builds two ApiDescriptor constants,
 * named Games.API and GamesConnect.API, each with its own factory and client key. The variant
 * field picks the branch in b(): variant 0 reads the options field e before returning the builder
 * from super.b(), and every other variant returns super.b() directly. requestData wraps a
 * GamesRequest in a ClientCall inside a TaskApiCall and submits it through c.
 */
package playgames.internal;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.tasks.Task;

import apis.ApiDescriptor;
import bridge.SettingsBuilder;
import calls.ClientCall;
import gamesapi.GamesOptions;

public final class GamesClient extends GoogleApi {
  public static final ApiDescriptor GAMES_API;
  public static final ApiDescriptor GAMES_CONNECT_API;
  /**
   * Fixed at construction; it decides which switch branch b() takes.
   */
  public final int variant;

  static {
    s9_2 factory = new s9_2(11);

    c_2 clientKey = new c_2();

    GAMES_API = new ApiDescriptor("Games.API", factory, clientKey);

    c_2 clientKey2 = new c_2();

    s9_2 factory2 = new s9_2(12);

    GAMES_CONNECT_API = new ApiDescriptor("GamesConnect.API", factory2, clientKey2);
  }

  public GamesClient(
      Context context,
      Activity activity,
      ApiDescriptor api,
      b_2 options,
      g_2 settings,
      int variant) {
    super(context, activity, api, options, settings);
    this.variant = variant;
  }

  @Override
  public SettingsBuilder b() {
    switch (variant) {
      case 0:
        SettingsBuilder connectionHintBuilder = super.b();
        b_2 options = e;
        // Options may be null, so the cast to GamesOptions is done only when they are present.
        if (options != null) {
          GamesOptions gamesOptions = (GamesOptions) options;
        }
        return connectionHintBuilder;

      default:
        return super.b();
    }
  }

  public Task requestData(GamesRequest request, boolean refresh) {
    TaskApiCall.Builder builder = TaskApiCall.builder();
    builder.d = new ClientCall(29, this, request);
    builder.c = 6737;
    // The refresh flag is stored on the builder and also picks the first argument to c below: 1
    // when refreshing, 2 otherwise.
    builder.b = refresh;
    TaskApiCall.Builder params = builder.a();
    if (refresh) {
      return c(1, params);
    } else {
      return c(2, params);
    }
  }
}
