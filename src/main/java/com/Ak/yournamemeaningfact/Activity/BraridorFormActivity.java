/*
 * Drives a name form bound to NameInputViewModel2 and to this activity. On each change, the view
 * model's static gender LiveData repaints the two gender backgrounds. When the "showSpinner"
 * preference reads "true", a language spinner built from PosterUtils.getLanguages feeds the chosen
 * entry's imageUrl into viewModel.languageCode. A banner ad is requested only while
 * App.initialized is false, and it is made visible once it loads; onDestroy releases it.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.databinding2.GenderSearchBinding;
import app.model.DetailItem;
import app.viewmodel.NameInputViewModel2;

import java.util.ArrayList;
import java.util.List;

/**
 * The numerology ("braridor") form: a name, a gender and, when the language spinner is enabled, a
 * language. NameInputViewModel2.startDetail opens BraridorDetailActivity.
 */
public class BraridorFormActivity extends AppCompatActivity {

    public NameInputViewModel2 viewModel;
    public GenderSearchBinding thisb;
    public PreferenceStore prefs;
    public AdView mAdView;
    public List<DetailItem> langList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_braridor_form);
        prefs = new PreferenceStore(this);
        PosterUtils.hideKeyboard(this);
        PosterUtils.setLightStatusBar(this);
        // ViewModelProviders scopes the view model to this activity, so the same instance comes
        // back after a configuration change; init runs on every onCreate.
        viewModel = ViewModelProviders.of(this).get(NameInputViewModel2.class);
        viewModel.init();
        thisb.setViewModel(viewModel);
        // getSelectedGender is static, so this observes shared LiveData; with this activity as
        // owner, the observer is dropped when the activity is destroyed.
        NameInputViewModel2.getSelectedGender().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean male) {
                changeSelectGender(male);
            }
        });

        langList = PosterUtils.getLanguages();
        if (prefs.getString("showSpinner").equals("true")) {
            thisb.genderLayout.setVisibility(View.VISIBLE);
            // Rows are built in langList order, so the listener below can use a spinner position
            // as a langList index.
            List<String> spinnerArray = new ArrayList<>();
            for (int i = 0; i < langList.size(); i++) {
                spinnerArray.add(langList.get(i).subtitle + " (" + langList.get(i).description + ")");
            }
            thisb.languageSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray));
            // The start row is the integer parsed from the fifth language entry's title.
            thisb.languageSpinner.setSelection(Integer.parseInt(langList.get(4).title));
            thisb.languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // The view model receives the selected entry's imageUrl as the language code.
                    viewModel.languageCode.setValue(langList.get(position).imageUrl);
                }

                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
        } else {
            thisb.genderLayout.setVisibility(View.GONE);
        }

        thisb.setActivity(this);
        thisb.setLifecycleOwner(this);

        mAdView = (AdView) findViewById(R.id.adView);
        if (!App.initialized) {
            loadAdMobAds();
        }
    }

    /**
     * Hides the keyboard, then swaps the select and deselect shapes: true highlights the male
     * background, false the female one.
     */
    private void changeSelectGender(Boolean male) {
        PosterUtils.hideKeyboard(this);
        if (male) {
            thisb.setMaleBackground(getResources().getDrawable(R.drawable.shape_gender_select));
            thisb.setFemaleBackground(getResources().getDrawable(R.drawable.shape_gender_deselect));
        } else {
            thisb.setMaleBackground(getResources().getDrawable(R.drawable.shape_gender_deselect));
            thisb.setFemaleBackground(getResources().getDrawable(R.drawable.shape_gender_select));
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The banner turns visible only in onAdLoaded; a failed load leaves it as the layout set it.
     */
    private void loadAdMobAds() {
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }
}
