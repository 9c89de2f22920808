// Stand-in for Facebook Audience Network's internal AdInternalSettings (not served): keeps the test
// device ids the app names.
package com.facebook.ads.internal.settings;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdInternalSettings {
    private static final Set<String> testDevices = new LinkedHashSet<>();

    private AdInternalSettings() {
    }

    public static synchronized void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
