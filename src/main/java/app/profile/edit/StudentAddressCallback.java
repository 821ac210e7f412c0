/*
 * Retrofit callback that loads the student's address info into addressLiveData. An error status or
 * empty body posts a new empty StudentAddressInfo, so the form still gets an object to edit. A
 * network failure posts null, which the fragment's observer ignores. isLoading is cleared in every
 * case.
 */
package app.profile.edit;

import com.fennolor.tutorials.api.model.StudentAddressInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentAddressCallback implements Callback<StudentAddressInfo> {
    public final ProfileEditViewModel viewModel;

    public StudentAddressCallback(ProfileEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<StudentAddressInfo> call, Response<StudentAddressInfo> response) {
        viewModel.isLoading.postValue(false);
        if (response.isSuccessful() && response.body() != null) {
            viewModel.addressLiveData.postValue(response.body());
        } else {
            // With this empty object in place, dropdown picks in the fragment can still be stored;
            // after a null they cannot.
            viewModel.addressLiveData.postValue(new StudentAddressInfo());
        }
    }

    @Override
    public void onFailure(Call<StudentAddressInfo> call, Throwable t) {
        viewModel.addressLiveData.postValue(null);
        viewModel.isLoading.postValue(false);
    }
}
