package app.lectures;

import android.app.Application;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.PaymentInfo;
import com.fennolor.tutorials.db.TutorialsDatabase;

import com.fennolor.eclass.api.CourseApi;
import app.storage.dao.UserDao;

import g.q.a;
import g.q.q;
import g.y.t;

import o.d;
import o.e0;
import o.f_2;

public class PaymentViewModel extends a {

    public int sessionId;

    public q<PaymentInfo> paymentInfo = new q<>();
    public CourseApi apiService;
    public UserDao userDao;
    public TutorialsDatabase database;

    public PaymentViewModel(Application application) {
        super(application);
        BaseApp baseApp = (BaseApp) application;
        apiService = baseApp.apiService;

        // sessionId is read only once, here, so every later fetchPaymentInfo call uses this value.
        sessionId = t.Y(application);

        database = baseApp.database;
        userDao = database.userDao();
    }

    /**
     * Each call issues getInstallmentInfo for courseId. paymentInfo gets the body, or null on an
     * unsuccessful response, a missing body or a failure, so observers cannot tell those cases
     * apart.
     */
    public void fetchPaymentInfo(String courseId) {
        apiService.getInstallmentInfo(sessionId, courseId)
                .T(new f_2<PaymentInfo>() {

                    @Override
                    public void a(d<PaymentInfo> call, e0<PaymentInfo> response) {
                        if (response.a() && response.b != null) {
                            paymentInfo.h(response.b);
                        } else {
                            paymentInfo.h(null);
                        }
                    }

                    @Override
                    public void b(d<PaymentInfo> call, Throwable t) {
                        paymentInfo.h(null);
                    }

                });
    }

}
