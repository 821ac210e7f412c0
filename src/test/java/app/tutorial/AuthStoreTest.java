package app.tutorial;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.core.util.Pair;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthStoreTest {
    @Test
    public void savedCredentialsAreLoadedBackAndLogoutClearsThem() {
        Context context = RuntimeEnvironment.getApplication();
        AuthStore.saveCredentials(context, "student@example.com", "secret");
        Pair<String, String> credentials = AuthStore.loadCredentials(context);
        assertEquals("student@example.com", credentials.first);
        assertEquals("secret", credentials.second);
        AuthStore.saveCredentials(context, "", "");
        assertEquals("", AuthStore.loadCredentials(context).first);
    }
}
