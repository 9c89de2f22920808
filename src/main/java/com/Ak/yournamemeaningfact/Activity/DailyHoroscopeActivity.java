/*
 * Lists the signs from PosterUtils.getZodiacItems in a grid whose taps come back to
 * clickZodiacSign through ZodiacListener. The language choice lives in langCode: it starts as
 * "en", and when the "showSpinner" preference reads "true", each spinner selection replaces it
 * with the chosen entry's imageUrl. A tap starts DailyHoroscopeDetailActivity with the sign's
 * label, its grid position and the langCode of that moment. The banner is requested only while
 * App.initialized is false and "removeAd" is not set.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.databinding2.DailyGridBinding;
import app.model.DetailItem;
import app.model.IconEntry;
import app.ui.adapter.ZodiacAdapter;
import app.viewmodel.ActivityViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Daily horoscope home: the twelve signs in a grid and, when the remote flag allows it, a language
 * choice. A sign opens today's horoscope for it in that language.
 */
public class DailyHoroscopeActivity extends AppCompatActivity implements ZodiacAdapter.ZodiacListener {

    public DailyGridBinding thisb;
    public ActivityViewModel viewModel;
    public PreferenceStore prefs;
    public ArrayList<IconEntry> mZodiacList;
    public List<DetailItem> langList;
    /**
     * Stays "en" while the spinner is hidden or no selection has been reported.
     */
    public String langCode = "en";
    public AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_daily_horoscope);
        prefs = new PreferenceStore(this);
        PosterUtils.setLightStatusBar(this);
        viewModel = new ActivityViewModel(this, this);
        thisb.setViewModel(viewModel);

        mZodiacList = PosterUtils.getZodiacItems(this);
        // This activity is also the listener, so grid taps arrive in clickZodiacSign.
        thisb.dailyGrid.setAdapter(new ZodiacAdapter(mZodiacList, this, "", this));

        langList = PosterUtils.getLanguages();
        if (prefs.getString("showSpinner").equals("true")) {
            thisb.languageSpinnerLayout.setVisibility(View.VISIBLE);
            List<String> spinnerArray = new ArrayList<>();
            // Rows follow langList order, so the listener can index langList with the spinner
            // position.
            for (int i = 0; i < langList.size(); i++) {
                spinnerArray.add(langList.get(i).subtitle + " (" + langList.get(i).description + ")");
            }
            thisb.languageSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray));
            // As on the other forms, the fifth entry's title holds the default row (English).
            thisb.languageSpinner.setSelection(Integer.parseInt(langList.get(4).title));
            thisb.languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Only the field changes here; the language reaches the detail screen when a
                    // sign is tapped.
                    langCode = langList.get(position).imageUrl;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
        } else {
            thisb.languageSpinnerLayout.setVisibility(View.GONE);
        }

        mAdView = findViewById(R.id.adView);
        // Both conditions must hold; otherwise the AdView is left without a request.
        if (!App.initialized && !prefs.getBoolean("removeAd")) {
            mAdView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void clickZodiacSign(int position, String label, Drawable icon) {
        // The detail screen receives the sign twice, by label and by grid position, plus the
        // language code.
        Intent intent = new Intent(this, DailyHoroscopeDetailActivity.class);
        intent.putExtra("zodiac_name", label);
        intent.putExtra("zodiac_position", position);
        intent.putExtra("lang_code", langCode);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Destroying the banner before super releases the ad's resources with the screen.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
