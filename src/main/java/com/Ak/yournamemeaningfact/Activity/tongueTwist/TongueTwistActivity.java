/*
 * Shows the tongue twister screen with a toolbar and a recycler view filled from
 * AppState.easyTwisters under the Easy label. It also has a view pager whose pages come from
 * TongueTwistPagerAdapter on the support fragment manager, with a tab layout tied to it. Banner
 * ads load unless MyApplication.isDebugBuild is true, in which case the ad container is hidden.
 * onDestroy calls AdUtils.destroyFbAd before the activity's own teardown.
 */
package com.ak.yournamemeaningfact.activity.tongueTwist;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.utils.AdUtils;

import s.TongueTwistViewModel;

import u.TongueTwistAdapter;
import u.TongueTwistPagerAdapter;

import v.AppState;

import x.TongueTwistActivityBinding;

public class TongueTwistActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    public TongueTwistActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tongue_twist);
        binding.includeToolbar.title.setText("Tongue Twisters");
        binding.includeToolbar.setActivity(this);


        TongueTwistViewModel viewModel = ViewModelProviders.of(this).get(TongueTwistViewModel.class);
        binding.setLifecycleOwner(this);


        TongueTwistAdapter twistAdapter = new TongueTwistAdapter(this, AppState.easyTwisters, "Easy");
        binding.recyclerView.setAdapter(twistAdapter);


        TongueTwistPagerAdapter adapterPager = new TongueTwistPagerAdapter(this.getSupportFragmentManager());
        binding.viewPager.setAdapter(adapterPager);
        // The tabs are built from the pager adapter set just above, one per page, and the selected
        // tab follows page swipes.
        binding.tabLayout.setupWithViewPager(binding.viewPager);


        // When isDebugBuild is true, no ad is requested and the ad container is removed from
        // layout with GONE.
        if (!MyApplication.isDebugBuild) {
            AdUtils.bannerAds(this, binding.adView);
            AdUtils.admobAdListner(this, binding.adView, binding.adPlaceholder, binding.adLayout);
        } else {
            binding.adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onInit(int arg0) {
        if (arg0 == TextToSpeech.SUCCESS) {
            // this activity holds no speech engine of its own
            throw null;
        }
    }

    //==========Destroy Ads subscription========
    @Override
    public final void onDestroy() {
        AdUtils.destroyFbAd();
        super.onDestroy();

    }
}
