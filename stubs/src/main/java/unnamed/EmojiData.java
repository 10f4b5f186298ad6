// Stand-in for emoji2's TypefaceEmojiRasterizer (its metadata table).
package unnamed;

public interface EmojiData {
    MetadataTable table();
}
