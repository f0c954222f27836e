// Stand-in for the social SDK's share content that shares a story.
package app.sharecontent;

public class StoryShareContent {
}
