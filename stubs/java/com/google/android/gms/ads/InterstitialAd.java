// Stand-in for AdMob's full-screen ad (play-services-ads is not served here): no ad is ever
// loaded, so isLoaded() is always false and the app takes its "wasn't loaded" path.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /**
     * Ignores the id; AdMob keeps it for loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
