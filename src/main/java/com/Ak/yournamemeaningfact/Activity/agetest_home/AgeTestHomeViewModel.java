/*
 * Holds the click handlers for the age-test home screen, and keeps the Application so it can start
 * the play and leaderboard screens without holding an Activity.
 */
package com.Ak.yournamemeaningfact.Activity.agetest_home;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;

import com.Ak.yournamemeaningfact.Activity.agetest.AgeTestActivity;
import com.Ak.yournamemeaningfact.Activity.leaderboard.LeaderBoardActivity;

public class AgeTestHomeViewModel extends AndroidViewModel {
    public final Application applicationContext;

    public AgeTestHomeViewModel(Application application) {
        super(application);
        applicationContext = application;
    }

    public void onPlayButtonClick()
    {
        // The intent is started from an Application rather than an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is required; without it Android throws when launching the screen.
        applicationContext.startActivity(new Intent(applicationContext, AgeTestActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void onLeaderBoardClick() {
        applicationContext.startActivity(new Intent(applicationContext, LeaderBoardActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void onShareClick() {
    }

    public void onMoreAppsClick() {
    }

    public void onVolumeButtonClick() {
    }
}
