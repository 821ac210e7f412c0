package app.dashboard.notifications;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.fennolor.tutorials.BaseApp;

import com.fennolor.eclass.api.CourseApi;

/**
 * Only exposes the shared API service; the application must be a BaseApp or the cast throws.
 */
public class NotificationViewModel extends AndroidViewModel {

    /*---Defining variable for our class here---*/
    public CourseApi repository;

    //Constructor of our class
    public NotificationViewModel(@NonNull Application application) {
        super(application);

        // Initialize components
        repository = ((BaseApp) application).apiService;
    }
}
