/* Stand-in for the Google Mobile Ads SDK (an ad service): serves no ads, so every screen goes on without one. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
