// Stand-in for emoji2's flatbuffer MetadataItem table.
package unnamed;

public abstract class MetadataTable {
    public Object buffer;
    public int position;

    public abstract int fieldOffset(int field);
}
