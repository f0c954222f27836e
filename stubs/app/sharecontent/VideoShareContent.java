// Stand-in for the social SDK's share content that shares a video.
package app.sharecontent;

public class VideoShareContent {
}
