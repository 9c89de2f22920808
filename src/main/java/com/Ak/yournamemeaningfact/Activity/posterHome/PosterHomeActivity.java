/*
 * Builds the poster-creation screen. It binds the layout to a view model, attaches observers to
 * the view model's live data and pages, then loads two comma-separated raw word lists, English and
 * Hindi, into the shared AppState lists. Ads are set up only outside debug builds, after which
 * AppState sets up the root and content views. The word lists are cleared before each load, so
 * recreating the activity refills them instead of appending duplicates.
 */
package com.ak.yournamemeaningfact.activity.posterHome;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.utils.AdUtils;

import f.ListObserver;
import f.ObserverCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import n.PosterHomeViewModel;

import v.AppState;

import x.ActivityPosterHomeBinding;

public class PosterHomeActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public  PosterHomeViewModel viewModel;
    public  ActivityPosterHomeBinding binding;
    public String englishFields[];
    public String[] hindiFields;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poster_home);
        viewModel = ViewModelProviders.of(this).get(PosterHomeViewModel.class);
        // The view model keeps a reference back to this activity, and the binding gets the view
        // model before the lifecycle owner is set so its expressions can observe live data.
        viewModel.activity = this;
        binding.setViewModel(viewModel);
        binding.toolbar.title.setText("Create Poster");
        binding.toolbar.setHandler(this);
        binding.setLifecycleOwner(this);
        // The view model outlives configuration changes, so existing live data is reused and is
        // only created, holding null, on first creation.
        if (viewModel.liveData == null) {
            viewModel.liveData = new MutableLiveData<>();
            viewModel.liveData.setValue(null);
        }

        viewModel.liveData.observe(this, new ObserverCallback(this, 3));
        viewModel.getPages().observe(this, new ListObserver(this, 3));
        InputStream is = getResources().openRawResource(R.raw.familymeaningwordsenglish);
        InputStream is1 = getResources().openRawResource(R.raw.familymeaningwords_hindi);

        BufferedReader bufferedReader =
                new BufferedReader(new InputStreamReader(is));
        BufferedReader bufferedReader1 =
                new BufferedReader(new InputStreamReader(is1));


        String line;
        try {
            // Clearing all four lists first keeps a repeated onCreate from appending each file a
            // second time.
            AppState.englishWords.clear();
            AppState.englishMeanings.clear();
            AppState.hindiWords.clear();
            AppState.hindiMeanings.clear();
            while ((line = bufferedReader.readLine()) != null) {

                // For "word,meaning,extra" the first field goes to englishWords, the second to
                // englishMeanings and any later fields are dropped; a line without a comma adds a
                // word but no meaning.
                englishFields = line.split(",");  //split the line into word and meaning
                try {
                    for (int i = 0; i < englishFields.length; i++) {
                        if (i == 0) {
                            AppState.englishWords.add(englishFields[i]);
                        }
                        if (i == 1) {
                            AppState.englishMeanings.add(englishFields[i]);
                        }
                    }
                } catch (Exception e) {
                    System.out.println("exception inner :" + e.getLocalizedMessage());
                }
            }
            // The Hindi file is read the same way, once the English file has been read to its end.
            while ((line = bufferedReader1.readLine()) != null) {

                hindiFields = line.split(",");  //split the line into word and meaning
                try {
                    for (int i = 0; i < hindiFields.length; i++) {
                        if (i == 0) {
                            AppState.hindiWords.add(hindiFields[i]);
                        }
                        if (i == 1) {
                            AppState.hindiMeanings.add(hindiFields[i]);
                        }
                    }
                } catch (Exception e) {
                    System.out.println("exception inner :" + e.getLocalizedMessage());
                }
            }
        } catch (IOException e) {
            System.out.println("exception outer :" + e.getLocalizedMessage());
        }
        // Debug builds load no ads and hide the adHidden view instead.
        if (!MyApplication.isDebugBuild) {
            AdUtils.bannerAds(this, binding.adContainer);
            AdUtils.admobAdListner(this, binding.adContainer, binding.adView, binding.adHidden);
        } else binding.adHidden.setVisibility(View.GONE);
        AppState.setupView(binding.getRoot(), binding.contentView);
    }

    @Override
    public final void onDestroy() {
        // The ad is released before the superclass tears the activity down.
        AdUtils.destroyFbAd();
        super.onDestroy();
    }

    /**
     * Takes resource ids, not values: the drawable id is resolved into the layout's background and
     * the color id into the text color.
     */
    public final void setBackgroundAndTextColor(RelativeLayout layout, TextView textView, int drawable, int color) {
        layout.setBackground(getResources().getDrawable(drawable));
        textView.setTextColor(getResources().getColor(color));
    }
}
