/*
 * Retrofit callback that stores a successful gradient response in
 * HoroscopeViewModel.horoscopeResults and publishes it through itemsLive. An unsuccessful
 * response, a false success flag or a network failure changes nothing, so itemsLive keeps whatever
 * it last held.
 */
package app.viewmodel;

import app.model.gradient.GradientResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the response callback for gradient loading.
 */
public class HoroscopeResponseCallback implements Callback<GradientResponse> {

    public final HoroscopeViewModel viewModel;

    public HoroscopeResponseCallback(HoroscopeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<GradientResponse> call, Response<GradientResponse> response) {
        // The body is checked for null before its success flag is read.
        if (response.isSuccessful() && response.body() != null && response.body().success) {
            GradientResponse horoscope = response.body();
            if (horoscope != null) {
                viewModel.horoscopeResults = horoscope.gradients;
                // This runs on the main thread, where Retrofit delivers enqueued callbacks on
                // Android, as setValue requires.
                viewModel.itemsLive.setValue(viewModel.horoscopeResults);
            }
        }
    }

    @Override
    public void onFailure(Call<GradientResponse> call, Throwable t) {
    }
}
