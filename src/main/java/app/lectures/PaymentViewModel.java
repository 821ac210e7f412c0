/*
 * Loads installment payment information for a course and exposes it through paymentInfo. The
 * admission id is read once in the constructor and reused as sessionId for every fetchPaymentInfo
 * call. The response body is posted on success, and null is posted for an unsuccessful status, a
 * missing body or a network failure.
 */
package app.lectures;

import android.app.Application;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.PaymentInfo;
import com.fennolor.tutorials.db.TutorialsDatabase;

import com.fennolor.eclass.api.CourseApi;
import app.storage.dao.UserDao;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import g.y.AppHelpers;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class PaymentViewModel extends AndroidViewModel {

    /**
     * Read only at construction, so this instance does not see later changes to the stored
     * admission id.
     */
    public int sessionId;

    public MutableLiveData<PaymentInfo> paymentInfo = new MutableLiveData<>();
    public CourseApi apiService;
    public UserDao userDao;
    public TutorialsDatabase database;

    public PaymentViewModel(Application application) {
        super(application);
        BaseApp baseApp = (BaseApp) application;
        apiService = baseApp.apiService;

        sessionId = AppHelpers.getAdmissionId(application);

        database = baseApp.database;
        userDao = database.userDao();
    }

    public void fetchPaymentInfo(String courseId) {
        apiService.getInstallmentInfo(sessionId, courseId)
                .enqueue(new Callback<PaymentInfo>() {

                    @Override
                    public void onResponse(Call<PaymentInfo> call, Response<PaymentInfo> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            paymentInfo.postValue(response.body());
                        } else {
                            // null is the only signal observers get here, so an error status, an
                            // empty body and a failure cannot be told apart.
                            paymentInfo.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentInfo> call, Throwable t) {
                        paymentInfo.postValue(null);
                    }

                });
    }

}
