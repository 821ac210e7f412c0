/*
 * Holds the login form's state and turns clicks into actions. The login button posts a
 * LoginRequestBody, built from the trimmed email and the raw password, to loginRequest for
 * observers to act on. The forgot-password view opens a web page instead. The constructor needs
 * the Application to be a BaseApp so it can reach the database and user DAO.
 */
package app.login;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.LoginRequestBody;
import com.fennolor.tutorials.db.TutorialsDatabase;

import app.storage.dao.UserDao;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import g.y.AppHelpers;

public class LoginViewModel extends AndroidViewModel {

    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<LoginRequestBody> loginRequest = new MutableLiveData<>();
    public TutorialsDatabase database;
    public UserDao userDao;

    public LoginViewModel(Application application) {
        super(application);
        BaseApp baseApp = (BaseApp) application;
        database = baseApp.database;
        userDao = database.userDao();
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.btnLogin) {
            String email = this.email.getValue();
            // A null email is replaced so that trim() cannot throw. The password is not checked
            // and may be null.
            if (TextUtils.isEmpty(email)) email = "";
            loginRequest.postValue(new LoginRequestBody(email.trim(), this.password.getValue()));
        } else if (view.getId() == R.id.tvForgotPassword) {
            AppHelpers.openLink(getApplication(), "https://portal.example/Login/ForgotPassword");
        }
    }
}
