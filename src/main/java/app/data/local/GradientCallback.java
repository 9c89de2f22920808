/*
 * Handles a Retrofit GradientResponse by storing the returned gradient list on the shared
 * NameMeaningViewModel and publishing it through gradientsLive. This happens only when the HTTP
 * call succeeded and the body reports success.
 */
package app.data.local;

import app.model.gradient.GradientResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GradientCallback implements Callback<GradientResponse> {
    public final NameMeaningViewModel viewModel;

    public GradientCallback(NameMeaningViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<GradientResponse> call, Response<GradientResponse> response) {
        if (response.isSuccessful()) {
            GradientResponse responseBody = response.body();
            if (responseBody != null && responseBody.success) {
                viewModel.gradients = responseBody.gradients;
                // setValue must be called on the main thread, so this callback has to be delivered
                // there.
                viewModel.gradientsLive.setValue(viewModel.gradients);
            }
        }
    }

    /**
     * A failed request leaves gradients and gradientsLive untouched, so observers keep any earlier
     * list.
     */
    @Override
    public void onFailure(Call<GradientResponse> call, Throwable t) {
    }
}
