/*
 * Turns a horoscope list response into ShareInfo entries on HoroscopeViewModel and publishes them
 * through resultsLive. Each horoscope item becomes one entry built from its content, date range
 * and zodiac, with "More" as the footer. A failed call, an unsuccessful response or a false
 * success flag publishes null instead, so observers must handle a null list.
 */
package app.viewmodel;

import app.data.local.PosterUtils;
import app.model.ShareInfo;
import app.model.horoscope.HoroscopeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HoroscopeListCallback implements Callback<HoroscopeResponse> {

    public final HoroscopeViewModel viewModel;

    public HoroscopeListCallback(HoroscopeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<HoroscopeResponse> call, Response<HoroscopeResponse> response) {
        if (response.isSuccessful() && response.body() != null && response.body().success) {

            HoroscopeResponse horoscopeResponse = response.body();
            if (horoscopeResponse != null) {
                viewModel.horoscopeItems = horoscopeResponse.data;
                // Entries are appended to viewModel.items without clearing it first, so a second
                // response adds to the earlier entries; currentItem ends up as the last entry
                // built.
                for (int i = 0; i < viewModel.horoscopeItems.size(); i++) {
                    viewModel.currentItem = new ShareInfo();
                    viewModel.currentItem = new ShareInfo();
                    viewModel.currentItem.title = viewModel.horoscopeItems.get(i).content;
                    viewModel.currentItem.quotes = viewModel.horoscopeItems.get(i).dateRange;
                    viewModel.currentItem.shareContent = viewModel.horoscopeItems.get(i).zodiac;
                    viewModel.currentItem.setShareContent(PosterUtils.formatDate("d MMM, EEEE"));
                    viewModel.currentItem.footer = "More";
                    viewModel.currentItem.text = viewModel.horoscopeItems.get(i).zodiac;
                    viewModel.items.add(viewModel.currentItem);
                }
                viewModel.resultsLive.setValue(viewModel.items);
            }
        } else {
            viewModel.resultsLive.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<HoroscopeResponse> call, Throwable t) {
        t.printStackTrace();
        viewModel.resultsLive.setValue(null);
    }
}
