package app.login;

import android.content.Context;

import com.fennolor.tutorials.api.model.LoginRequestBody;
import com.fennolor.tutorials.api.model.User;

import g.q.q;

import app.tutorial.AuthStore;

import o.d;
import o.e0;
import o.f_2;

/**
 * Writes prefs, credentials and the user row only when the body's loginStatus is false. result.h
 * gets the body either way, or null on an unsuccessful response, a missing body or a failure.
 */
public class LoginCallback implements f_2<User> {
    public final LoginViewModel loginViewModel;
    public final LoginRequestBody requestBody;
    public final q result;

    public LoginCallback(LoginViewModel loginViewModel,
                         LoginRequestBody requestBody,
                         q result) {
        this.loginViewModel = loginViewModel;
        this.requestBody = requestBody;
        this.result = result;
    }

    @Override
    public void a(d<User> call,
                  e0<User> response) {
        if (response.a() && response.b != null) {
            // A body with loginStatus true skips every write below but still reaches result.h.
            if (!response.b.loginStatus) {
                Context context = loginViewModel.c_3;
                int admissionId = response.b.admissionId;

                context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit()
                        .putInt("ADMISSION_IDS", admissionId).apply();

                String courseIds = response.b.courseIds;

                context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit()
                        .putString("COURSE_IDS", courseIds).apply();

                String exam_link = response.b.exam_link;

                context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit()
                        .putString("EXAM_URL", exam_link).apply();

                // Credentials are stored as sent in the request body, with the email already
                // trimmed by LoginViewModel.
                AuthStore.saveCredentials(loginViewModel.c_3, requestBody.email, requestBody.password);
                // The insert is handed to database.k.execute rather than run inline in this
                // callback.
                loginViewModel.database.k.execute(() -> this.cacheUser(response));
            }
            result.h(response.b);
        } else {
            result.h(null);
        }
    }

    public void cacheUser(e0<User> response) {
        loginViewModel.userDao.insertUser(response.b);
    }

    @Override
    public void b(d<User> call, Throwable t) {
        result.h(null);
    }
}
