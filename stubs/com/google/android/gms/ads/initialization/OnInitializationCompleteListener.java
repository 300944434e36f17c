/* Stand-in for the Google Mobile Ads SDK (an ad service): serves no ads, so every screen goes on without one. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
