// Stand-in for the ad network's SDK, which is not served here: the network serves no ad.
package com.appodeal.ads;

import java.util.Collections;
import java.util.List;

public class Appodeal {
    public static List<NativeAd> getNativeAds(int count) {
        return Collections.emptyList();
    }
}
