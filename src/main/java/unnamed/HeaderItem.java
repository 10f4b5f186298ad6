/*
 * List item that carries a header payload, which is null until assigned.
 */
package unnamed;

public final class HeaderItem extends ItemBase implements ItemMarker
{
    public HeaderContent header;
    
    public HeaderItem() {
    }
}
