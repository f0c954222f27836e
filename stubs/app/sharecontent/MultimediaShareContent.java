// Stand-in for the social SDK's share content that shares photos and videos.
package app.sharecontent;

public class MultimediaShareContent {
}
