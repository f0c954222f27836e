// Stand-in for the games SDK's auth request sent by GamesClient.requestData.
package playgames.internal;

public class GamesRequest {
}
