/*
 * Holds the application's shared API service, through which the chapters screen requests a
 * subject's videos.
 */
package h.d.b.k.chapters;

import android.app.Application;

import com.fennolor.tutorials.BaseApp;

import androidx.lifecycle.AndroidViewModel;

import com.fennolor.eclass.api.CourseApi;

public class ChaptersViewModel extends AndroidViewModel {
    public CourseApi repository;

    public ChaptersViewModel(Application application) {
        super(application);
        this.repository = ((BaseApp) application).apiService;
    }
}
