/*
 * Retrofit callback that posts a notification list into LiveData. Unlike the course callback, an
 * empty list counts as success and is posted as is. Observers can therefore tell "no
 * notifications" (an empty list) from a failed or rejected request (null).
 */
package app.dashboard.notifications;

import androidx.lifecycle.MutableLiveData;

import com.fennolor.tutorials.api.model.NotifyModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationListCallback implements Callback<List<NotifyModel>> {
    public final MutableLiveData<List<NotifyModel>> liveData;

    public NotificationListCallback(NotificationViewModel viewModel, MutableLiveData<List<NotifyModel>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<List<NotifyModel>> call, Response<List<NotifyModel>> response) {
        if (response.isSuccessful() && response.body() != null) {
            liveData.postValue(response.body());
        } else {
            liveData.postValue(null);
        }
    }

    @Override
    public void onFailure(Call<List<NotifyModel>> call, Throwable t) {
        liveData.postValue(null);
    }
}
