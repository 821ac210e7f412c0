/*
 * Shows the splash screen, then picks the next screen once a short delay and a config request have
 * finished. Each resume waits 1500 ms. If a username is stored and the "LOGOUT" flag in
 * "TUTORIALS_PREFS" is false, it asks the payment view model to log out, and that view model's
 * logoutSuccess observer then blanks the stored credentials and calls loadConfig; otherwise
 * loadConfig runs at once. The config result chooses between a forced-update dialog and
 * navigation, and both paths post a 1500 ms runnable that opens the login or dashboard screen and
 * finishes this activity. All delayed work goes through one Handler, which is cleared on each
 * resume and on destroy.
 */
package com.fennolor.tutorials.modules.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.ConfigResponse;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.modules.dashboard.DashboardActivity;
import com.fennolor.tutorials.modules.login.LoginActivity;

import g.y.AppHelpers;

import app.tutorial.AuthStore;
import app.tutorial.UpdateDialogFragment;
import app.dashboard.payment.PaymentViewModel;
import app.config.ConfigCallback;
import app.config.ConfigViewModel;
import h.d.b.k.dashboard.DashboardFragment;

public class SplashActivity extends AppCompatActivity {

    /**
     * Supplies the user DAO and the API service that onCreate and loadConfig read.
     */
    public ConfigViewModel viewModel;

    public Handler handler;
    /**
     * Latest first user from the DAO; stays null until the DAO emits a non-null row, and a null
     * emission never clears an earlier value. Navigation adds the dashboard fragment extra only
     * when this is set.
     */
    public User user;
    public PaymentViewModel sessionViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        viewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        sessionViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        viewModel.userDao.observeFirstUser().observe(this, userItem -> {
            if (userItem != null) {
                user = userItem;
            }
        });
        // One handler carries the resume check and both navigation delays, so a single
        // removeCallbacksAndMessages call drops all of them.
        handler = new Handler();

        // Runs on any emission, whatever its boolean value, storing empty credentials before
        // fetching config.
        sessionViewModel.logoutSuccess.observe(this, aBoolean -> {
            AuthStore.saveCredentials(this, "", "");
            loadConfig();
        });
    }

    /**
     * Each call makes a fresh LiveData that ConfigCallback fills from the enqueued getConfig
     * request, and observes it on this activity's lifecycle, so onConfigLoaded runs for each value
     * posted to it.
     */
    public final void loadConfig() {
        MutableLiveData<ConfigResponse> configData = new MutableLiveData<>();
        viewModel.apiService.getConfig().enqueue(new ConfigCallback(viewModel, configData));
        configData.observe(this, this::onConfigLoaded);
    }

    /**
     * Static entry used by the resume runnable; it only forwards to loadConfig.
     */
    public static void proceed(SplashActivity activity) {
        activity.loadConfig();
    }

    /**
     * A null result is replaced by a default with version 29 and forceUpdate false, which fails
     * the update test and leads straight to navigation. The dialog shows only when the version
     * exceeds 29 and forceUpdate is set: version 30 with true shows it, while version 30 with
     * false, or version 29 with true, navigates after 1500 ms. The dialog's callback is
     * navigateToNext, which runs the same navigation.
     */
    public void onConfigLoaded(ConfigResponse cfg) {
        if (cfg == null) {
            cfg = new ConfigResponse();
            cfg.version=29;
            cfg.forceUpdate = false;
            cfg.updateMessage="New version is available. Please update and enjoy the latest features.";
        }

        if (29 < cfg.version && cfg.forceUpdate) {
            UpdateDialogFragment.show(getSupportFragmentManager(), "Update", cfg.updateMessage, this::navigateToNext);
        } else {
            handler.postDelayed(() -> {
                Intent intent;
                // The first element of the stored credential pair is the username; an empty one
                // means no login, so the login screen opens.
                if (TextUtils.isEmpty(AuthStore.loadCredentials(getApplicationContext()).first)) {
                    intent = new Intent(SplashActivity.this, LoginActivity.class);
                    AppHelpers.saveLogoutFlag(SplashActivity.this, false);
                } else {
                    intent = new Intent(this, DashboardActivity.class);
                    if (this.user != null) {
                        // With a loaded user, an empty address sends the dashboard to
                        // "ProfileEdit" unless the username contains a fixed marker; otherwise it
                        // opens DashboardFragment. If the user has not loaded yet, no fragment
                        // extra is added.
                        String fragment = TextUtils.isEmpty(this.user.student_Address) && !AuthStore.loadCredentials(getApplicationContext()).first.contains("sampleuser25")
                                ? "ProfileEdit"
                                : DashboardFragment.class.getName();
                        intent.putExtra(DashboardActivity.fragmentKey, fragment);
                    }
                    // Passes on courseIds from the intent that launched the splash, when present.
                    String courseIds = getIntent().getStringExtra("courseIds");
                    if (courseIds != null) {
                        intent.putExtra("courseIds",courseIds);
                    }
                }
                // setFlags replaces any earlier flags and CLEAR_TOP is then added, so an existing
                // instance of the target on the stack is reused and the activities above it are
                // cleared.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Finishing removes the splash, so back does not return to it.
                finish();
            }, 1500);
        }
    }

    /**
     * Runs the same delayed navigation as onConfigLoaded; it is the update dialog's callback.
     */
    public final void navigateToNext() {
        handler.postDelayed(() -> {
            Intent intent;
            if (TextUtils.isEmpty(AuthStore.loadCredentials(getApplicationContext()).first)) {
                intent = new Intent(SplashActivity.this, LoginActivity.class);
                AppHelpers.saveLogoutFlag(SplashActivity.this, false);
            } else {
                intent = new Intent(this, DashboardActivity.class);
                if (this.user != null) {
                    String fragment = TextUtils.isEmpty(this.user.student_Address) && !AuthStore.loadCredentials(getApplicationContext()).first.contains("sampleuser25")
                            ? "ProfileEdit"
                            : DashboardFragment.class.getName();
                    intent.putExtra(DashboardActivity.fragmentKey, fragment);
                }
                String courseIds = getIntent().getStringExtra("courseIds");
                if (courseIds != null) {
                    intent.putExtra("courseIds",courseIds);
                }
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }, 1500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (handler != null) {
                // Drops any pending resume check or navigation, so none of them starts a screen
                // after destroy.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A check still pending from an earlier resume is dropped; onDestroy drops this one.
        handler.removeCallbacksAndMessages(null);
        // The removal above also drops a navigation runnable posted before a pause; this new check
        // then starts the path to loadConfig again, which posts a fresh one.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                    if (!TextUtils.isEmpty(AuthStore.loadCredentials(getApplicationContext()).first)
                            && !getSharedPreferences("TUTORIALS_PREFS", MODE_PRIVATE).getBoolean("LOGOUT", false)) {
                        sessionViewModel.logout();

                    } else {
                        proceed(SplashActivity.this);
                    }

            }
        }, 1500);
    }
}
