package com.bridavo.anthem;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
// AnthemApp does not compile yet, so the plain Application hosts the resources.
@Config(application = Application.class)
public class BuildTest {
    @Test
    public void resourcesComeFromTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Anthem", app.getString(R.string.app_name));
    }
}
