// Stand-in for Google Play services' ProviderInstaller (play-services-base, not served), which
// updates the device's security provider from Play services. There is no Play services here: the
// JVM's own security provider stays in place, so there is nothing to install.
package com.google.android.gms.security;

import android.content.Context;

public class ProviderInstaller {
    public static void installIfNeeded(Context context) {
    }
}
