// Stand-in for Facebook Audience Network's banner AdView (not served): a real RelativeLayout that
// stays empty. Ads never fill: each load ends in the listener's onError (NO_FILL), posted to the
// main looper a second later by the looper's clock, as a real network round trip would answer. Both the old form (setAdListener + loadAd())
// and the new one (loadAd(buildLoadAdConfig().withAdListener(l).build())) work.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private AdListener adListener;
    private boolean destroyed;

    /**
     * The size is ignored here; the real banner takes its height from it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    /** The settings of one load. */
    public static final class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    /** Builds the settings of one load. */
    public final class AdViewLoadConfigBuilder {
        private AdListener listener;

        AdViewLoadConfigBuilder() {
        }

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd() {
        fail();
    }

    public void loadAd(AdViewLoadConfig config) {
        if (config.listener != null) {
            adListener = config.listener;
        }
        fail();
    }

    /**
     * Every load fails with NO_FILL here; the real view requests an ad over the network and may
     * fill.
     */
    private void fail() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && adListener != null) {
                    adListener.onError(AdView.this, AdError.NO_FILL);
                }
            }
        }, 1000);
    }

    public void destroy() {
        destroyed = true;
    }
}
