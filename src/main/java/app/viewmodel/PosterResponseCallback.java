/*
 * Handles the festival reply requested by FestivalViewModel.loadFestivalData. It copies the
 * quotes, title, flag and backgrounds into the view model, then opens the activity class given at
 * construction with those values as extras. An unsuccessful reply or a false success flag shows
 * one toast, and a network failure shows another.
 */
package app.viewmodel;

import android.content.Intent;
import android.widget.Toast;

import app.model.festival.FestivalResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.Serializable;

/**
 * Handles the response callback when posters are requested.
 */
public class PosterResponseCallback implements Callback<FestivalResponse> {

    public final FestivalViewModel viewModel;
    /**
     * A raw Class; it must name an Activity subclass for the explicit intent to resolve.
     */
    public final Class targetActivity;

    public PosterResponseCallback(FestivalViewModel viewModel, Class targetActivity) {
        this.viewModel = viewModel;
        this.targetActivity = targetActivity;
    }

    @Override
    public void onResponse(Call<FestivalResponse> call, Response<FestivalResponse> response) {
        if (response.isSuccessful() && response.body() != null && response.body().success) {
            FestivalResponse themes = response.body();
            if (themes != null) {
                viewModel.zodiacSigns = themes.quotes;
                viewModel.meaning = themes.screenTitle;
                viewModel.emoji = themes.festivalFlag;
                viewModel.backgroundList = themes.backgroundData;

                Intent i = new Intent(viewModel.activity, targetActivity);

                // name is whatever the view model holds, "" by default. gender is sent as the
                // isMale boolean, not as the gender string.
                i.putExtra("name", viewModel.name);
                i.putExtra("screenTitle", viewModel.meaning);
                i.putExtra("flag", viewModel.emoji);
                // These Serializable casts succeed only when the lists taken from the response are
                // serializable implementations.
                i.putExtra("quotes_list", (Serializable) viewModel.zodiacSigns);
                i.putExtra("bgList", (Serializable) viewModel.backgroundList);
                i.putExtra("gender", viewModel.isMale);

                viewModel.activity.startActivity(i);
            }
        } else {
            Toast.makeText(viewModel.activity, "Failed to generate your poster. Try Again!", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onFailure(Call<FestivalResponse> call, Throwable t) {
        Toast.makeText(viewModel.activity, "Something went wrong. Try Again!", Toast.LENGTH_SHORT)
                .show();
    }
}
