package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each uncaught exception to crash-&lt;time&gt;.txt in the given folder (time, thread, stack
 * trace), then hands it on to the handler that was installed before. Writing never throws.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;
    public final File dir;

    public CrashHandler(Thread.UncaughtExceptionHandler previous, File dir) {
        this.previous = previous;
        this.dir = dir;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            Date now = new Date();
            String stamp = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.ROOT).format(now);
            dir.mkdirs();
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "crash-" + stamp + ".txt")))) {
                out.println("time: " + now);
                out.println("thread: " + thread.getName());
                error.printStackTrace(out);
            }
        } catch (Throwable ignored) {
            // a report that cannot be written is dropped; the hand-on below still happens
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
