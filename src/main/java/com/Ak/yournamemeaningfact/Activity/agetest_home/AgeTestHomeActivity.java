/*
 * Sets up the age-test home screen: it inflates the layout through data binding and paints the
 * status bar black on API 21 and later. It then hides the keyboard and gives the binding an
 * application-scoped view model plus the activity itself, so the layout's click expressions can
 * reach both.
 */
package com.Ak.yournamemeaningfact.Activity.agetest_home;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;

import app.data.local.PosterUtils;
import app.databinding2.AgeTestHomeBinding;

public class AgeTestHomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AgeTestHomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_age_test_home);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }

        PosterUtils.hideKeyboard(this);
        // The AndroidViewModelFactory is needed because AgeTestHomeViewModel takes an Application
        // in its constructor.
        binding.setViewModel(ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AgeTestHomeViewModel.class));
        binding.setActivity(this);
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.setLifecycleOwner(this);
    }
}
