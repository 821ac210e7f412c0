/*
 * Activity-scoped view model bound to the payment dialog layout; its constructor requires the
 * application to be a BaseApp, reading its apiService and calling AppHelpers.getAdmissionId.
 */
package dialog.payment;

import android.app.Application;

import com.fennolor.tutorials.BaseApp;

import com.fennolor.eclass.api.CourseApi;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import g.y.AppHelpers;

public class AppViewModel extends AndroidViewModel {

    public AppViewModel(Application application) {
        super(application);
        CourseApi apiService = ((BaseApp) application).apiService;
        AppHelpers.getAdmissionId(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
