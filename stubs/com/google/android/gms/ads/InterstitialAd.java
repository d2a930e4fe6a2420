package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' interstitial ad, which is not served here; the app only declares
 * it.
 */
public class InterstitialAd {
}
