// Stand-in for AdMob's banner view (play-services-ads is not served here): a plain view that
// layouts inflate. It loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /**
     * Reads no ad attributes, unlike AdMob's.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
