// Stand-in for the ad library's banner view, which can't be had here: a plain View that the
// layouts inflate. Loading an ad does nothing; the view shows only its background.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /**
     * Ignores the adSize and adUnitId attributes that the ad library's AdView reads.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
