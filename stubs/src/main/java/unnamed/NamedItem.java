// Stand-in for Compose UI's font-variation setting name holder.
package unnamed;

public class NamedItem {
    public String name;
}
