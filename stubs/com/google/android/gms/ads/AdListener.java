/*
 * Stand-in for the Google Mobile Ads service (see InterstitialAd): hears that an ad has loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
