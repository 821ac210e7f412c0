/*
 * Retrofit callback that writes the payment info result into PaymentViewModel.paymentInfo. A
 * successful response with a body posts that body. An error status, an empty body or a network
 * failure posts null. It keeps the ViewModel reachable until the call completes.
 */
package app.dashboard.payment;

import com.fennolor.tutorials.api.model.PaymentInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentInfoCallback implements Callback<PaymentInfo> {
    public final PaymentViewModel viewModel;

    public PaymentInfoCallback(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<PaymentInfo> call, Response<PaymentInfo> response) {
        if (response.isSuccessful() && response.body() != null) {
            viewModel.paymentInfo.postValue(response.body());
        } else {
            viewModel.paymentInfo.postValue(null);
        }
    }

    @Override
    public void onFailure(Call<PaymentInfo> call, Throwable t) {
        viewModel.paymentInfo.postValue(null);
    }
}
