// Stand-in for Facebook Audience Network's InterstitialAd (not served): ads never fill, so each load
// ends in the listener's onError (NO_FILL), posted to the main looper as a real asynchronous load
// would be; isAdLoaded() stays false and show() shows nothing. Both the old form (setAdListener +
// loadAd()) and the new one (loadAd(buildLoadAdConfig().withAdListener(l).build())) work.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** The settings of one load. */
    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    /** Builds the settings of one load. */
    public final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        InterstitialAdLoadConfigBuilder() {
        }

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.adListener = listener;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd() {
        fail();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (config.listener != null) {
            adListener = config.listener;
        }
        fail();
    }

    /**
     * Every load fails with NO_FILL here; the real SDK requests an ad over the network and may
     * fill.
     */
    private void fail() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && adListener != null) {
                    adListener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    /**
     * Always false here; the real ad reports true once a load succeeds.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /** Like the SDK, an ad that has not loaded is not shown; false says so. */
    public boolean show() {
        return false;
    }

    public void destroy() {
        destroyed = true;
    }
}
