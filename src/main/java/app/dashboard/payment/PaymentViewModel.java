/*
 * Backs the payment screen with payment info, the stored user and session actions.
 * PaymentInfoCallback fills paymentInfo, and getUser exposes the first stored user from the
 * database. fetchPasswordValidation checks the saved credentials with the server, and logout ends
 * the session. Each network call builds its own Retrofit client from the credentials AuthStore
 * loads and reports through LiveData, so the UI observes results instead of waiting on them. The
 * Application must be a BaseApp.
 */
package app.dashboard.payment;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.PaymentInfo;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.api.model.ValidatePassword;
import com.fennolor.tutorials.db.TutorialsDatabase;

import app.tutorial.ApiClient;
import app.tutorial.AuthStore;
import com.fennolor.eclass.api.CourseApi;
import app.storage.dao.UserDao;

import g.y.AppHelpers;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentViewModel extends AndroidViewModel {

    /*---Defining variable for our class here---*/
    public final CourseApi repository;
    /**
     * Set to true after any response to the logout request, whatever its status, and to false on a
     * network failure or an exception while starting the request.
     */
    public MutableLiveData<Boolean> logoutSuccess = new MutableLiveData<>();
    /**
     * True from the start of logout until its callback or catch block resets it.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<PaymentInfo> paymentInfo;
    public TutorialsDatabase database;
    public Application application;
    public UserDao userDao;
    /**
     * Filled from AppHelpers.getAdmissionId, not from the stored user.
     */
    public int userId;
    /**
     * The last focus state passed to onFocusChange.
     */
    public boolean hasFocus;

    public PaymentViewModel(@NonNull Application application) {
        super(application);
        BaseApp baseApp = (BaseApp) application;
        repository = baseApp.apiService;
        this.application = application;
        paymentInfo = new MutableLiveData<>();

        database = baseApp.database;
        userId = AppHelpers.getAdmissionId(application);
        userDao = database.userDao();
    }

    // Fetch password validation result from the server
    public LiveData<ValidatePassword> fetchPasswordValidation() {
        // Each call returns a new LiveData, so every caller observes only its own request; calling
        // twice sends two requests.
        MutableLiveData<ValidatePassword> validationResult = new MutableLiveData<>();
        // AuthStore.loadCredentials is called twice here, once for the pair's first value and once
        // for its second, and both go to createRetrofit.
        ApiClient.createRetrofit(AuthStore.loadCredentials(application).first, AuthStore.loadCredentials(application).second).create(CourseApi.class).getValidateCredential().enqueue(new Callback<ValidatePassword>() {
            @Override
            public void onResponse(Call<ValidatePassword> call, Response<ValidatePassword> response) {
                if (response.isSuccessful() && response.body() != null) {
                    validationResult.postValue(response.body());
                } else {
                    validationResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ValidatePassword> call, Throwable t) {
                validationResult.postValue(null);
            }
        });
        return validationResult;
    }

    public LiveData<User> getUser() {
        // The DAO's LiveData is returned as is, so observers get whatever updates it emits.
        return userDao.observeFirstUser();
    }

    public void logout() {
        try {
            isLoading.postValue(true);
            // The credentials' first value is also sent as the argument of the logout request.
            ApiClient.createRetrofit(AuthStore.loadCredentials(application).first, AuthStore.loadCredentials(application).second)
                    .create(CourseApi.class)
                    .logout(AuthStore.loadCredentials(application).first)
                    .enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Any response counts as a logout here, an HTTP error status included; only
                    // onFailure reports false.
                    logoutSuccess.postValue(true);
                    isLoading.postValue(false);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    logoutSuccess.postValue(false);
                    isLoading.postValue(false);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while loading credentials, building the client or enqueuing land
            // here; clearing isLoading keeps the UI from staying in a loading state.
            isLoading.postValue(false);
            e.printStackTrace();
            logoutSuccess.postValue(false);
        }
    }

    /**
     * hasFocus is stored but not checked, so focus gained or lost on tvLogout or tvForgotPassword
     * both start a logout request.
     */
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        int id = v.getId();
        if (id == R.id.tvLogout || id == R.id.tvForgotPassword) {
            logout();
        }
    }
}
