package app.viewmodel;

import app.model.gradient.GradientResponse;

import i.b_2;
import i.d_2;
import i.u;

/**
 * Handles the response callback for gradient loading.
 */
public class HoroscopeResponseCallback implements d_2<GradientResponse> {

    public final HoroscopeViewModel viewModel;

    public HoroscopeResponseCallback(HoroscopeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(b_2<GradientResponse> call, u<GradientResponse> response) {
        // response.b is dereferenced before the null check below, so a null body throws here.
        if (response.a() && response.b.success) {
            GradientResponse horoscope = response.b;
            if (horoscope != null) {
                // Failures and unsuccessful responses leave itemsLive untouched, and observers get
                // no update.
                viewModel.horoscopeResults = horoscope.gradients;
                viewModel.itemsLive.a(viewModel.horoscopeResults);
            }
        }
    }

    @Override
    public void onFailure(b_2<GradientResponse> call, Throwable t) {
    }
}
