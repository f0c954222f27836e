package playgames.internal;

import android.util.Log;

import com.google.android.gms.internal.ads.u80;

import app.futures.Strings;

public abstract class GamesLog {
  public static final u80 LOG = new u80(1, "Games", null);

  public static String tag(String tag) {
    return Strings.format("PlayGamesServices[", tag, "]");
  }

  public static void logDebug(String tag, String message) {
    u80 log = LOG;
    tag(tag);
    // A message is written only when the LOG tag is enabled at that level.
    if (Log.isLoggable(log.a, Log.DEBUG)) {
      log.a(message);
    }
  }

  public static void logWarn(String tag, String message) {
    u80 log = LOG;
    tag(tag);
    if (Log.isLoggable(log.a, Log.WARN)) {
      log.a(message);
    }
  }
}
