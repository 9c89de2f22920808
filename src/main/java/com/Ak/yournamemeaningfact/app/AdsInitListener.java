/*
 * Receives the Mobile Ads SDK's initialization-complete notification and does nothing with it; the
 * status passed in is never inspected.
 */
package com.ak.yournamemeaningfact.app;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(@NonNull InitializationStatus status) { }
}
