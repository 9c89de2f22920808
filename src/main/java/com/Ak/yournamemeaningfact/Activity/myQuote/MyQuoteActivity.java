/*
 * Sets up the quote-writing screen: it inflates the layout through data binding, titles the
 * toolbar and attaches the action-button click listener and the touch listener. Release builds
 * load a banner ad and attach a listener that drives the ad container and its progress bar, while
 * debug builds only hide the progress bar. onDestroy asks AdUtils to release its ad before the
 * activity is torn down.
 */
package com.ak.yournamemeaningfact.activity.myQuote;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.utils.AdUtils;

import click.ActionClickListener;

import touch.TouchListener;

import common.AppState;

import bindings.MyQuoteBinding;

public class MyQuoteActivity extends AppCompatActivity {

    public MyQuoteBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_quote);
        binding.toolbar.title.setText("Write Quote");
        binding.toolbar.setActivity(this);

        binding.actionButton.setOnClickListener(new ActionClickListener(this, 2));
        binding.touchLayout.setOnTouchListener(new TouchListener(this));
        // The ad path needs the bound views, so it runs after setContentView; debug builds skip ad
        // loading entirely.
        if (!MyApplication.isDebugBuild) {
            AdUtils.bannerAds(this, binding.bannerContainer);
            AdUtils.admobAdListner(this, binding.bannerContainer, binding.adLayout, binding.adProgressBar);
        } else binding.adProgressBar.setVisibility(View.GONE);

        AppState.applyWindowInsets(binding.getRoot(),binding.contentLayout);
    }

    @Override
    public final void onDestroy() {
        AdUtils.destroyFbAd();
        super.onDestroy();
    }
}
