/*
 * Checks under Robolectric that the application context resolves the app_name string resource to
 * "Weather".
 */
package com.gardatix.weather;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appNameLoads() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals("Weather", ctx.getString(R.string.app_name));
    }
}
