/*
 * Retrofit callback for the profile update request. A non-null body goes to updateResponse, where
 * the fragment checks its status for "Success". A missing body or a network failure posts null to
 * addressLiveData instead. isLoading is cleared in every case.
 */
package app.profile.edit;

import com.fennolor.tutorials.api.model.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileUpdateCallback implements Callback<ResponseModel> {
    public final ProfileEditViewModel viewModel;

    public ProfileUpdateCallback(ProfileEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        ResponseModel body = response.body();
        // Retrofit's body() is null for non-2xx responses, so an HTTP error status takes the else
        // branch.
        if (body != null) {
            viewModel.updateResponse.postValue(body);
        } else {
            viewModel.addressLiveData.postValue(null);
        }
        viewModel.isLoading.postValue(false);
    }

    @Override
    public void onFailure(Call<ResponseModel> call, Throwable t) {
        viewModel.addressLiveData.postValue(null);
        viewModel.isLoading.postValue(false);
    }
}
