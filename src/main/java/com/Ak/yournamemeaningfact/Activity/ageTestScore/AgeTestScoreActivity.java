/*
 * Shows the saved age test scores. It reads one comma-separated string from preferences, splits it
 * into a list for the score adapter, and sets hasScore so the layout can choose between the list
 * and its no-score state.
 */
package com.ak.yournamemeaningfact.activity.ageTestScore;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;

import adapters.ScoreAdapter;

import databinding.ActivityAgeTestScoreBinding;

public class AgeTestScoreActivity extends AppCompatActivity {

    public ActivityAgeTestScoreBinding binding;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_age_test_score);
        binding.toolbar.title.setText("Score");
        binding.toolbar.setActivity(this);
        PreferenceManager pm=new PreferenceManager(AgeTestScoreActivity.this);
        String scores=pm.getAgeTestScore();
        ArrayList<String> scoreList;
        // An empty stored string means no scores were saved, so no adapter is created.
        if(!scores.equalsIgnoreCase("")) {
            // split drops trailing empty parts. For example, "12,8,15" gives three entries in
            // stored order, but "," gives an empty list and takes the no-score branch.
            scoreList = new ArrayList<String>(Arrays.asList(scores.split(",")));
            try {
                if (scoreList.size() > 0) {
                    binding.setHasScore(true);
                    String lastScore = "";
                    lastScore = scoreList.get(0);
                    int limit = scoreList.size();
                    ScoreAdapter adapter = new ScoreAdapter(scoreList);
                    binding.recycler.setAdapter(adapter);
                } else {
                    scoreList = new ArrayList<>();
                    binding.setHasScore(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                scoreList = new ArrayList<>();
                binding.setHasScore(false);
            }
        }else {
            binding.setHasScore(false);
        }

        // Release builds show banner ads; debug builds hide the ad layout.
        if(!MyApplication.isDebugBuild) {
            AdUtils.bannerAds(this, binding.adContainer);
            AdUtils.admobAdListner(this, binding.adContainer, binding.adView, binding.adLayout);
        }else {
            binding.adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        AdUtils.destroyFbAd();
        super.onDestroy();
    }
}
