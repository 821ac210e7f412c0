package app.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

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
    public void loginIsStoredOnlyWhenLoginStatusIsFalse() {
        Application app = RuntimeEnvironment.getApplication();
        LoginViewModel viewModel = new LoginViewModel(app);
        MutableLiveData<User> result = new MutableLiveData<>();
        User user = new User();
        user.loginStatus = true;
        new LoginCallback(viewModel, new LoginRequestBody("a@example.com", "pw"), result)
                .onResponse(null, Response.success(user));
        assertEquals("", AuthStore.loadCredentials(app).first);

        user.loginStatus = false;
        user.admissionId = 7;
        user.courseIds = "1,2";
        new LoginCallback(viewModel, new LoginRequestBody("a@example.com", "pw"), result)
                .onResponse(null, Response.success(user));
        assertEquals("a@example.com", AuthStore.loadCredentials(app).first);
        assertEquals("pw", AuthStore.loadCredentials(app).second);
        assertEquals(7, app.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE)
                .getInt("ADMISSION_IDS", 0));
        assertEquals("1,2", app.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE)
                .getString("COURSE_IDS", null));
    }
}
