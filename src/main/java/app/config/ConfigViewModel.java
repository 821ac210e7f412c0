/*
 * Gives config requests an application-scoped holder for shared services. The constructor casts
 * the Application to BaseApp, which throws if it is any other type, and then takes the API
 * service, database and user DAO from it.
 */
package app.config;

import android.app.Application;

import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.db.TutorialsDatabase;

import com.fennolor.eclass.api.CourseApi;
import app.storage.dao.UserDao;

import androidx.lifecycle.AndroidViewModel;

public class ConfigViewModel extends AndroidViewModel {

    public CourseApi apiService;
    public UserDao userDao;
    public TutorialsDatabase database;

    public ConfigViewModel(Application application) {
        super(application);
        BaseApp baseApp = (BaseApp) application;
        apiService = baseApp.apiService;
        database = baseApp.database;
        userDao = database.userDao();
    }

}
