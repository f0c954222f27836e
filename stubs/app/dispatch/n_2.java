// Stand-in for the social SDK's ShareHashtag.Builder: the hashtag text (a).
package app.dispatch;

public class n_2 {
    public String a;
}
