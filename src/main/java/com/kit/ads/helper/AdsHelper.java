/*
 * Static helpers for the screens: start an activity by class, put the first ready native ad into a
 * view, and keep the picked mod number in selectedMod.
 */
package com.kit.ads.helper;

import android.app.Activity;
import android.content.Intent;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import java.util.List;

public class AdsHelper {
    public static int selectedMod;

    public static void openActivity(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    public static void showNativeAd(Activity activity, NativeAdViewContentStream nativeAdView) {
        List<NativeAd> ads = Appodeal.getNativeAds(1);
        // If no ad is ready, the view is left as it was.
        if (!ads.isEmpty()) {
            nativeAdView.setNativeAd(ads.get(0));
        }
    }
}
