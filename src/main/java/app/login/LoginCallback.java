package app.login;

import android.content.Context;

import com.fennolor.tutorials.api.model.LoginRequestBody;
import com.fennolor.tutorials.api.model.User;

import androidx.lifecycle.MutableLiveData;

import app.tutorial.AuthStore;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * Writes prefs, credentials and the user row only when the body's loginStatus is false. result
 * gets the body either way, or null on an unsuccessful response, a missing body or a failure.
 */
public class LoginCallback implements Callback<User> {
    public final LoginViewModel loginViewModel;
    public final LoginRequestBody requestBody;
    public final MutableLiveData result;

    public LoginCallback(LoginViewModel loginViewModel,
                         LoginRequestBody requestBody,
                         MutableLiveData result) {
        this.loginViewModel = loginViewModel;
        this.requestBody = requestBody;
        this.result = result;
    }

    @Override
    public void onResponse(Call<User> call,
                           Response<User> response) {
        if (response.isSuccessful() && response.body() != null) {
            // A body with loginStatus true skips every write below but still reaches result.
            if (!response.body().loginStatus) {
                Context context = loginViewModel.getApplication();
                int admissionId = response.body().admissionId;

                context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit()
                        .putInt("ADMISSION_IDS", admissionId).apply();

                String courseIds = response.body().courseIds;

                context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit()
                        .putString("COURSE_IDS", courseIds).apply();

                String examLink = response.body().exam_link;

                context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit()
                        .putString("EXAM_URL", examLink).apply();

                // Credentials are stored as sent in the request body, with the email already
                // trimmed by LoginViewModel.
                AuthStore.saveCredentials(loginViewModel.getApplication(), requestBody.email, requestBody.password);
                // The insert is handed to database.queryExecutor rather than run inline in this
                // callback.
                loginViewModel.database.queryExecutor.execute(() -> this.cacheUser(response));
            }
            result.postValue(response.body());
        } else {
            result.postValue(null);
        }
    }

    public void cacheUser(Response<User> response) {
        loginViewModel.userDao.insertUser(response.body());
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        result.postValue(null);
    }
}
