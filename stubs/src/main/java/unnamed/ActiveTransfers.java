// Stand-in for media3's count of active transfers, read under LOCK (nothing here starts one).
package unnamed;

public final class ActiveTransfers {
    public static final Object LOCK = new Object();
    public static int count;
}
