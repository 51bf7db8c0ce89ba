/*
 * Stand-in for the Google Mobile Ads SDK (not the real library): ads are not part of this build.
 * Nothing ever loads, so neither callback is ever made.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
