// Stand-in for the social SDK's share content that shares photos.
package app.sharecontent;

public class PhotoShareContent {
}
