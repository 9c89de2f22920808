package app.data.local;

import app.model.gradient.GradientResponse;

import i.u;

/**
 * Retrofit callback that loads the gradient list into the view model.
 */
public class GradientCallback implements i.d_2<GradientResponse> {
    public final NameMeaningViewModel viewModel;

    public GradientCallback(NameMeaningViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(i.b_2<GradientResponse> call, u<GradientResponse> response) {
        // Only a successful HTTP response whose body reports success updates the view model. In
        // every other case the previous gradients stay as they were.
        if (response.a()) {
            GradientResponse responseBody = response.b;
            if (responseBody != null && responseBody.success) {
                viewModel.gradients = responseBody.gradients;
                // The list is stored in the field first so that readers of the field and observers
                // of gradientsLive see the same list.
                viewModel.gradientsLive.a(viewModel.gradients);
            }
        }
    }

    @Override
    public void onFailure(i.b_2<GradientResponse> call, Throwable t) {
    }
}
