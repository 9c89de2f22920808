package app.viewmodel;

import app.data.local.PosterUtils;
import app.model.ShareInfo;
import app.model.horoscope.HoroscopeResponse;

import i.b_2;
import i.d_2;
import i.u;

public class HoroscopeListCallback implements d_2<HoroscopeResponse> {

    public final HoroscopeViewModel viewModel;

    public HoroscopeListCallback(HoroscopeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(b_2<HoroscopeResponse> call, u<HoroscopeResponse> response) {
        // The body is read before the null check, so a null body throws here.
        if (response.a() && response.b.success) {

            HoroscopeResponse horoscopeResponse = response.b;
            if (horoscopeResponse != null) {
                viewModel.horoscopeItems = horoscopeResponse.data;
                for (int i = 0; i < viewModel.horoscopeItems.size(); i++) {
                    // Each pass creates a new ShareInfo. The duplicate allocation is overwritten.
                    viewModel.currentItem = new ShareInfo();
                    viewModel.currentItem = new ShareInfo();
                    viewModel.currentItem.title = viewModel.horoscopeItems.get(i).content;
                    viewModel.currentItem.quotes = viewModel.horoscopeItems.get(i).dateRange;
                    viewModel.currentItem.shareContent = viewModel.horoscopeItems.get(i).zodiac;
                    // setShareContent is called after the zodiac assignment, so shareContent ends
                    // up as today's date formatted like "5 Mar, Monday".
                    viewModel.currentItem.setShareContent(PosterUtils.formatDate("d MMM, EEEE"));
                    viewModel.currentItem.footer = "More";
                    viewModel.currentItem.text = viewModel.horoscopeItems.get(i).zodiac;
                    // items is never cleared, so repeated loads append duplicates.
                    viewModel.items.add(viewModel.currentItem);
                }
                viewModel.resultsLive.a(viewModel.items);
            }
        } else {
            // null signals failure to observers in both the error and onFailure paths.
            viewModel.resultsLive.a(null);
        }
    }

    @Override
    public void onFailure(b_2<HoroscopeResponse> call, Throwable t) {
        t.printStackTrace();
        viewModel.resultsLive.a(null);
    }
}
