// Stand-in for emoji2's EmojiSpan: the span that marks an emoji in editable text.
package androidx.emoji2.text;

public class EmojiSpan {
}
