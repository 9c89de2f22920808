package app.viewmodel;

import app.data.local.PosterUtils;
import app.model.BackgroundItem;
import app.model.gradient.GradientResponse;

import i.b_2;
import i.d_2;
import i.u;

/**
 * Handles the response callback for gradient loading.
 */
public class MeaningListCallback implements d_2<GradientResponse> {

    public final NameMeaningViewModel viewModel;

    public MeaningListCallback(NameMeaningViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(b_2<GradientResponse> call, u<GradientResponse> response) {
        // A null body throws here before the null check.
        if (response.a() && response.b.success) {
            GradientResponse themes = response.b;
            // Results append to the existing gradientList, so that list must already be non-null.
            if (themes != null && themes.gradients != null && themes.gradients.size() != 0) {
                for (int i = 0; i < themes.gradients.size(); i++) {
                    viewModel.gradientList.add(new BackgroundItem(themes.gradients.get(i).nextThumb, themes.gradients.get(i).color, themes.gradients.get(i).image));

                }
            } else {
                // Every empty or failed path replaces the list with the built-in themes, so
                // observers always get a list.
                viewModel.gradientList = PosterUtils.getBasicThemes();
            }
        } else {
            viewModel.gradientList = PosterUtils.getBasicThemes();
        }
        // Published on every response path, including the fallback paths.
        viewModel.gradientData.a(viewModel.gradientList);
    }

    @Override
    public void onFailure(b_2<GradientResponse> call, Throwable t) {
        viewModel.gradientList = PosterUtils.getBasicThemes();
        viewModel.gradientData.a(viewModel.gradientList);
    }
}
