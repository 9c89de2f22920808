package com.Ak.yournamemeaningfact.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

import app.common.util.CommonHelper;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.databinding2.FestivalNameBinding;
import app.viewmodel.FestivalViewModel;

/**
 * Festival poster form: the user's name and gender. Its cards load today's festival data and open
 * the poster without a photo or, once a name is given, with the name and a photo.
 */
public class FestivalPosterNameActivity extends AppCompatActivity {

    public FestivalNameBinding thisb;
    public FestivalViewModel viewModel;
    public PreferenceStore prefs;
    public AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_festival_poster_name);
        prefs = new PreferenceStore(this);
        PosterUtils.setLightStatusBar(this);
        viewModel = new FestivalViewModel(this, this);
        thisb.setViewModel(viewModel);
        // The title is taken from the "activity_title" extra of the starting intent.
        thisb.titleText.setText(CommonHelper.getIntentExtra(this, "activity_title"));

        mAdView = findViewById(R.id.adView);
        // The banner stays off while App.initialized is true or removeAd is set.
        if (!App.initialized && !prefs.getBoolean("removeAd")) {
            mAdView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Binding adapter for the gender cards: the card of the chosen gender gets the selected
     * background, the other one the plain background.
     */
    public static void selectGender(CardView card, String gender) {
        // Any value other than "male", null included, selects the female card.
        boolean male = "male".equals(gender);
        View root = card.getRootView();
        // Both cards are looked up from the root view, so img_male and img_female must be in the
        // same view tree as card.
        root.findViewById(R.id.img_male).setBackgroundResource(male ? R.drawable.shape_gender_select : R.drawable.shape_gender_deselect);
        root.findViewById(R.id.img_female).setBackgroundResource(male ? R.drawable.shape_gender_deselect : R.drawable.shape_gender_select);
    }

    /**
     * Binding adapter for the name field: shows the view model's message as the field's error, or
     * clears it when there is none.
     */
    public static void setError(TextInputLayout layout, String error) {
        layout.setError(error);
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            // Destroyed with the activity so the banner does not outlive the screen.
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
