/*
 * Fills NameMeaningViewModel.gradientData with background items from a gradient response, then
 * publishes the list through gradientList. Each gradient becomes a BackgroundItem built from its
 * nextThumb, color and image. A missing or empty gradient list, an unsuccessful response or a
 * network failure replaces gradientData with PosterUtils.getBasicThemes. gradientList is set on
 * every path.
 */
package app.viewmodel;

import app.data.local.PosterUtils;
import app.model.BackgroundItem;
import app.model.gradient.GradientResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the response callback for gradient loading.
 */
public class MeaningListCallback implements Callback<GradientResponse> {

    public final NameMeaningViewModel viewModel;

    public MeaningListCallback(NameMeaningViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<GradientResponse> call, Response<GradientResponse> response) {
        // A null body falls back to the basic themes.
        if (response.isSuccessful() && response.body() != null && response.body().success) {
            GradientResponse themes = response.body();
            // Results append to the existing gradientData, so that list must already be non-null.
            if (themes != null && themes.gradients != null && themes.gradients.size() != 0) {
                for (int i = 0; i < themes.gradients.size(); i++) {
                    viewModel.gradientData.add(new BackgroundItem(themes.gradients.get(i).nextThumb, themes.gradients.get(i).color, themes.gradients.get(i).image));

                }
            } else {
                // This assignment replaces the list rather than appending to it, so any items
                // already in gradientData are discarded.
                viewModel.gradientData = PosterUtils.getBasicThemes();
            }
        } else {
            viewModel.gradientData = PosterUtils.getBasicThemes();
        }
        viewModel.gradientList.setValue(viewModel.gradientData);
    }

    @Override
    public void onFailure(Call<GradientResponse> call, Throwable t) {
        viewModel.gradientData = PosterUtils.getBasicThemes();
        viewModel.gradientList.setValue(viewModel.gradientData);
    }
}
