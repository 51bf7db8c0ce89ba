/*
 * Stand-in for the Google Mobile Ads SDK (not the real library): an interstitial that never loads,
 * so isLoaded() is false, show() does nothing and nothing goes to the network.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * The listener is dropped here, while the real SDK keeps it for callbacks.
     */
    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
