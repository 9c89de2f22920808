package com.Ak.yournamemeaningfact.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

import app.data.local.PosterUtils;
import app.databinding2.NameInputBinding;
import app.viewmodel.SettingsViewModel;

/**
 * The name form of the name poster: the binding keeps the typed name in the view model's
 * preferenceKey and, on submit, starts NamePosterDetailActivity with it or shows the error held in
 * preferenceValue.
 */
public class NamePosterActivity extends AppCompatActivity {

    public NameInputBinding binding;
    public SettingsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_name_poster);
        PosterUtils.setLightStatusBar(this);
        // On this screen preferenceKey holds the typed name and preferenceValue the error text.
        viewModel = new SettingsViewModel(this, this);
        binding.setViewModel(viewModel);
        // With a lifecycle owner the layout follows the view model's LiveData values.
        binding.setLifecycleOwner(this);

        // The banner is requested only while App.initialized is false, as on the other forms.
        if (!App.initialized) {
            // The AdView is looked up only when an ad is requested.
            AdView adView = findViewById(R.id.adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shows the error under the name field; a null error clears it.
     */
    public static void setError(TextInputLayout inputLayout, String error) {
        inputLayout.setError(error);
    }
}
