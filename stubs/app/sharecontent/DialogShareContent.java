// Stand-in for the social SDK's share content that shares a link.
package app.sharecontent;

public class DialogShareContent {
}
