// Stand-in for the games API options: the options a games client is built with.
package gamesapi;

import com.google.android.gms.common.api.b_2;

public class GamesOptions implements b_2 {
}
