// Stand-in for Google Mobile Ads' InitializationStatus (not served): what initialisation reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
