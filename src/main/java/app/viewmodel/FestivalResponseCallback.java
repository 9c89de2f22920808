/*
 * Retrofit callback that stores the gradient list from a successful response in FestivalViewModel
 * and publishes it through festivalsLive. An unsuccessful response, a false success flag or a
 * network failure leaves both untouched, so observers keep the previous value.
 */
package app.viewmodel;

import app.model.gradient.GradientResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the response callback for gradient loading.
 */
public class FestivalResponseCallback implements Callback<GradientResponse> {

    public final FestivalViewModel viewModel;

    public FestivalResponseCallback(FestivalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<GradientResponse> call, Response<GradientResponse> response) {
        if (response.isSuccessful() && response.body() != null && response.body().success) {
            GradientResponse festivalList = response.body();
            if (festivalList != null) {
                viewModel.festivals = festivalList.gradients;
                // setValue must run on the main thread, which is where Retrofit delivers enqueued
                // callbacks on Android.
                viewModel.festivalsLive.setValue(viewModel.festivals);
            }
        }
    }

    @Override
    public void onFailure(Call<GradientResponse> call, Throwable t) {
    }
}
