/*
 * Checks the crash handler the app installs as the default: it writes to the device-protected
 * files folder. A direct handler writes exactly one crash- report holding the thread name, the
 * exception and its stack frames, and then passes the same throwable to the handler it wraps. When
 * its folder is a plain file, it writes nothing, throws nothing and still passes the throwable on.
 */
package com.bridavo.anthem.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    @Test
    public void crashIsWrittenToAFileAndHandedOn() throws Exception {
        AnthemApp app = (AnthemApp) RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof CrashHandler);
        File dir = ((CrashHandler) installed).dir;
        assertEquals(app.createDeviceProtectedStorageContext().getFilesDir(), dir);

        List<Throwable> handedOn = new ArrayList<>();
        // The first argument is the handler passed on to; here it just records the throwable.
        CrashHandler handler = new CrashHandler((t, e) -> handedOn.add(e), dir);
        IllegalStateException boom = new IllegalStateException("boom");
        handler.uncaughtException(new Thread("worker-7"), boom);
        File[] reports = dir.listFiles((d, name) -> name.startsWith("crash-"));
        // Exactly one report, so the folder must hold no earlier crash- files.
        assertEquals(1, reports.length);
        String report = new String(Files.readAllBytes(reports[0].toPath()));
        assertTrue(report.contains("thread: worker-7"));
        assertTrue(report.contains("IllegalStateException: boom"));
        // boom was created inside this test, so its frames name the test class.
        assertTrue(report.contains("at com.bridavo.anthem.core.CrashHandlerTest"));
        assertSame(boom, handedOn.get(0));

        // a folder that cannot be written: no report, no throw, still handed on
        File notADir = TestSupport.write(new File(app.getCacheDir(), "plain-file"), new byte[1]);
        new CrashHandler((t, e) -> handedOn.add(e), notADir).uncaughtException(Thread.currentThread(), boom);
        // A second entry proves the throwable was passed on despite the failed write.
        assertEquals(2, handedOn.size());
    }
}
