/*
 * Holds the position of a walk through an emoji node tree: the current node, a state code and an
 * offset. reset() returns these three to the root and their initial values, leaving spare and
 * lastCodePoint as they were.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiCursor {
    public int state;
    public final EmojiNode root;
    public EmojiNode current;
    public int offset;
    public EmojiNode spare;
    public int lastCodePoint;

    public EmojiCursor(EmojiNode root) {
        this.state = 1;
        this.root = root;
        this.current = root;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.offset = 0;
    }

    /**
     * A metadata offset of 0 means the field is absent and counts as false.
     */
    public final boolean isEmojiPresentation() {
        MetadataTable metadata = this.current.emoji.table();
        int o = metadata.fieldOffset(6);
        boolean fromFE0F = o == 0 ? false : ((ByteBuffer) metadata.buffer).get(o + metadata.position) != 0;
        // 65039 is the emoji variation selector U+FE0F
        return fromFE0F || lastCodePoint == 65039;
    }
}
