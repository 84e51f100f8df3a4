// Stand-in for AdMob's start-up (play-services-ads is not served here): there is no ad service to
// start, so the listener hears at once that start-up is complete.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back before returning; AdMob's calls back later.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
