/*
 * Ties app-open ad display to the process lifecycle. Activity callbacks record the most recently
 * started activity, and when the whole app comes to the foreground the ad manager is asked to show
 * on that activity. A shared static flag in AppState, seeded from testMode, blocks this recording
 * and is cleared by later activity transitions.
 */
package com.ak.yournamemeaningfact.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

import v.AppState;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public Activity currentActivity;
    public AdManager adManager;

    public static boolean testMode;
    public static boolean isDebugBuild;

    @Override
    public void onCreate() {
        super.onCreate();

        // The flag is set before callbacks are registered, so in test mode the first activity
        // start is not recorded as currentActivity.
        AppState.skipAppOpenAd = testMode;

        registerActivityLifecycleCallbacks(this);

        Objects.toString(MobileAds.getVersion());

        // Initialize Google Mobile Ads SDK
        MobileAds.initialize(this, new AdsInitListener());

        // The observer is process-wide, so onStart below fires when the app as a whole returns to
        // the foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        adManager = new AdManager();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);

        // Uses the activity last recorded by onActivityStarted; currentActivity stays null until
        // one has been recorded.
        adManager.show(currentActivity, new ShowCallback());
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Remember the foreground activity only while no ad is being shown or skipped
        if(AppState.skipAppOpenAd || adManager.isShowing) return;
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Any resume, pause or stop clears the skip flag, so it blocks recording only until the
        // next such transition.
        AppState.skipAppOpenAd = false;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        AppState.skipAppOpenAd = false;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        AppState.skipAppOpenAd = false;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) { }

    public interface Callback {
        void onReady();
    }
}
