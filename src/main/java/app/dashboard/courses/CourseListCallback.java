/*
 * Retrofit callback that turns a course-list request into one LiveData update. A successful
 * response holding at least one course posts that list. Every other outcome posts null: an empty
 * list, an error status, a missing body or a network failure.
 */
package app.dashboard.courses;

import androidx.lifecycle.MutableLiveData;

import com.fennolor.tutorials.api.model.CourseResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseListCallback implements Callback<List<CourseResponse>> {
    public final MutableLiveData<List<CourseResponse>> liveData;

    public CourseListCallback(CourseViewModel viewModel, MutableLiveData<List<CourseResponse>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<List<CourseResponse>> call, Response<List<CourseResponse>> response) {
        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
            // postValue may be called from any thread and delivers the value on the main thread.
            liveData.postValue(response.body());
        } else {
            liveData.postValue(null);
        }
    }

    @Override
    public void onFailure(Call<List<CourseResponse>> call, Throwable t) {
        liveData.postValue(null);
    }
}
