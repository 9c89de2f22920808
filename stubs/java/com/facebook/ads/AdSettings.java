// Stand-in for Facebook Audience Network's AdSettings (not served): test devices are only recorded.
package com.facebook.ads;

import com.facebook.ads.internal.settings.AdInternalSettings;

public class AdSettings {
    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
        AdInternalSettings.addTestDevice(deviceIdHash);
    }
}
