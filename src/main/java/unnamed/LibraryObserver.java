package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** Schedules a new scan when MediaStore changes; a burst of changes makes one scan. */
public final class LibraryObserver extends ContentObserver {
    public static final long DEBOUNCE_MS = 1000L;
    public final MediaScanner scanner;
    /** Only 0 is used. */
    public final int variant;

    public LibraryObserver(MediaScanner scanner, Handler handler, int variant) {
        super(handler);
        this.scanner = scanner;
        this.variant = variant;
    }

    @Override
    public void onChange(boolean selfChange) {
        scanner.scheduleScan(DEBOUNCE_MS);
    }
}
