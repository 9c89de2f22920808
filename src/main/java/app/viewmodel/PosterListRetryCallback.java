/*
 * Handles the poster reply for HomeViewModel.loadPosters with the same rules as the first load: a
 * successful reply with the success flag replaces posters, publishes them to posterList and takes
 * shareAppText from the first item, and anything else posts null.
 */
package app.viewmodel;

import java.util.List;

import app.model.daily.DailyResponse;
import app.data.local.PosterUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PosterListRetryCallback implements Callback<DailyResponse> {

    public final HomeViewModel viewModel;

    public PosterListRetryCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<DailyResponse> call, Response<DailyResponse> response) {
        if (response.isSuccessful() && response.body() != null && response.body().success) {
            DailyResponse model = response.body();
            if (model != null) {
                viewModel.posters = model.dates;
                viewModel.posterList.setValue(viewModel.posters);
                // An empty list leaves PosterUtils.shareText as it was.
                if (!model.dates.isEmpty()) {
                    PosterUtils.shareText = model.dates.get(0).shareAppText;
                }
            } else {
                viewModel.posterList.setValue(null);
            }
        } else {
            viewModel.posterList.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<DailyResponse> call, Throwable t) {
        viewModel.posterList.setValue(null);
    }
}
