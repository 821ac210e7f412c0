/*
 * Drives a ConfigCallback by hand, passing null for the call. The test first expects a successful
 * config answer to be served again when a later request fails. It then overwrites the
 * CONFIG_RESPONSE preference with unreadable text and expects a default config instead.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.fennolor.tutorials.api.model.ConfigResponse;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ConfigCallbackTest {
    @Test
    public void configIsCachedServedFromCacheOnFailureAndDefaultsWhenTheCacheIsUnreadable() {
        Application app = RuntimeEnvironment.getApplication();
        MutableLiveData<ConfigResponse> result = new MutableLiveData<>();
        ConfigCallback callback = new ConfigCallback(new ConfigViewModel(app), result);
        ConfigResponse served = new ConfigResponse();
        served.version = 31;
        callback.onResponse(null, Response.success(served));
        callback.onFailure(null, new IOException());
        // Idling the main looper lets anything posted to it land in the LiveData before its value
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(31, result.getValue().version);

        // With text that is no JSON in the cached slot, the next failure cannot reuse version 31;
        // the test expects version 29 and no forced update instead.
        app.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit()
                .putString("CONFIG_RESPONSE", "not json").apply();
        callback.onFailure(null, new IOException());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(29, result.getValue().version);
        assertFalse(result.getValue().forceUpdate);
    }
}
