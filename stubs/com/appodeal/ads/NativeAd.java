// Stand-in for the ad network's native ad; none is ever served here.
package com.appodeal.ads;

public interface NativeAd {
}
