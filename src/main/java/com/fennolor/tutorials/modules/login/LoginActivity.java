package com.fennolor.tutorials.modules.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.fennolor.eclass.R;
import com.fennolor.eclass.api.CourseApi;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.LoginRequestBody;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.modules.dashboard.DashboardActivity;

import app.login.LoginCallback;
import app.login.LoginViewModel;
import app.tutorial.ApiClient;
import app.ui.databinding.LoginFormBinding;
import h.d.b.k.dashboard.DashboardFragment;

import g.y.AppHelpers;

/**
 * The login form: a login request from the view model is sent with the typed credentials, and a
 * user who is not logged in elsewhere goes on to the dashboard the way Splash routes.
 */
public class LoginActivity extends AppCompatActivity {

    public LoginFormBinding binding;
    public LoginViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.loginRequest.observe(this, this::login);
    }

    public void login(LoginRequestBody body) {
        String fcmToken = getSharedPreferences("TUTORIALS_PREFS", MODE_PRIVATE).getString("FIREBASETOKEN", "");
        MutableLiveData<User> result = new MutableLiveData<>();
        binding.setEnabled(true);
        CourseApi api = ApiClient.createRetrofit(body.email, body.password).create(CourseApi.class);
        api.login(fcmToken).enqueue(new LoginCallback(viewModel, body, result));
        result.observe(this, user -> onLoginResult(body, user, api));
    }

    /**
     * LoginCallback has already stored the prefs, credentials and user row when loginStatus is
     * false; any other result leaves the form as it is. api is the client that logged in.
     */
    public void onLoginResult(LoginRequestBody body, User user, CourseApi api) {
        binding.setEnabled(false);
        if (user == null || user.loginStatus) {
            String message = user != null && !TextUtils.isEmpty(user.message) ? user.message : "Login failed, please try again";
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            return;
        }
        // Keeps the login on the next launch, and every screen reads the client that logged in.
        AppHelpers.saveLogoutFlag(this, true);
        ((BaseApp) getApplication()).apiService = api;

        Intent intent = new Intent(this, DashboardActivity.class);
        String fragment = TextUtils.isEmpty(user.student_Address) && !body.email.contains("sampleuser25")
                ? "ProfileEdit"
                : DashboardFragment.class.getName();
        intent.putExtra(DashboardActivity.fragmentKey, fragment);
        startActivity(intent);
        finish();
    }
}
