// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads, not served): initialisation
// completes at once (reported on the main looper), and the request configuration is kept.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    /** The old form's settings; callers pass null. */
    public static final class Settings {
    }

    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                    @Override
                    public String toString() {
                        return "InitializationStatus{no adapters}";
                    }
                });
            }
        });
    }

    public static void initialize(Context context, String applicationCode, Settings settings) {
    }

    public static VersionInfo getVersion() {
        // A fixed version here; the real SDK reports its own.
        return new VersionInfo(20, 6, 0);
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
