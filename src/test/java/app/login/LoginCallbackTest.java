/*
 * Feeds a LoginCallback a successful response whose user has loginStatus true. It then checks that
 * no credentials were saved for the request's email.
 */
package app.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fennolor.tutorials.api.model.LoginRequestBody;
import com.fennolor.tutorials.api.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tutorial.AuthStore;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class LoginCallbackTest {
    @Test
    public void nothingIsStoredWhenLoginStatusIsTrue() {
        Application app = RuntimeEnvironment.getApplication();
        LoginViewModel viewModel = new LoginViewModel(app);
        MutableLiveData<User> result = new MutableLiveData<>();
        User user = new User();
        user.loginStatus = true;
        // onResponse is called directly with a null call, so no network is involved.
        new LoginCallback(viewModel, new LoginRequestBody("a@example.com", "pw"), result)
                .onResponse(null, Response.success(user));
        // The email that loadCredentials returns must still be empty.
        assertEquals("", AuthStore.loadCredentials(app).first);
    }
}
