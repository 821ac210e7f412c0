/*
 * Holds the course screen's services, taken from the BaseApp application object: the API service
 * and the database. The constructor casts the Application to BaseApp, so creating this ViewModel
 * under any other Application class throws ClassCastException.
 */
package app.dashboard.courses;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.db.TutorialsDatabase;

import com.fennolor.eclass.api.CourseApi;

import g.y.AppHelpers;

public class CourseViewModel extends AndroidViewModel {

    /*---Defining variable for our class here---*/
    public CourseApi repository;
    public TutorialsDatabase database;

    //Constructor of our class
    public CourseViewModel(@NonNull Application application) {
        super(application);

        // Initialize components
        BaseApp baseApp = (BaseApp) application;
        repository = baseApp.apiService;

        int admissionId = AppHelpers.getAdmissionId(application);

        database = baseApp.database;
        database.userDao();
    }
}
