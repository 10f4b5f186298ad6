// Stand-in for emoji2's MetadataRepo.Node (the emoji it ends at).
package unnamed;

public abstract class EmojiNode {
    public EmojiData emoji;
}
