// Stand-in for the ad network's native ad view: an empty slot, as no ad is served here.
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.appodeal.ads.NativeAd;

public class NativeAdViewContentStream extends FrameLayout {
    public NativeAdViewContentStream(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Discards the ad; Appodeal's view displays it.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
