package app.viewmodel;

import app.model.gradient.GradientResponse;

import i.b_2;
import i.d_2;
import i.u;

/**
 * Handles the response callback for gradient loading.
 */
public class FestivalResponseCallback implements d_2<GradientResponse> {

    public final FestivalViewModel viewModel;

    public FestivalResponseCallback(FestivalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(b_2<GradientResponse> call, u<GradientResponse> response) {
        // A null body throws here before the null check below.
        if (response.a() && response.b.success) {
            GradientResponse festivalList = response.b;
            if (festivalList != null) {
                // Failures and unsuccessful responses are ignored silently, and festivalsLive
                // keeps its old value.
                viewModel.festivals = festivalList.gradients;
                viewModel.festivalsLive.a(viewModel.festivals);
            }
        }
    }

    @Override
    public void onFailure(b_2<GradientResponse> call, Throwable t) {
    }
}
