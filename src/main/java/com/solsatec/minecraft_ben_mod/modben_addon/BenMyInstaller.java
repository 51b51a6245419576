/*
 * Installer screen: fills its native ad slot through AdsHelper, and on back returns to
 * BenBeforeInstaller and closes itself.
 */
package com.solsatec.minecraft_ben_mod.modben_addon;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.kit.ads.helper.AdsHelper;

public class BenMyInstaller extends AppCompatActivity {

    public NativeAdViewContentStream nativeAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.benmyinstaller);
        nativeAdView = findViewById(R.id.mNatInstaller);
        AdsHelper.showNativeAd(this,nativeAdView);
    }

    /**
     * Back reopens BenBeforeInstaller, which finished itself.
     */
    @Override
    public void onBackPressed() {
        AdsHelper.openActivity(this,BenBeforeInstaller.class);
        // Without finish, this screen would stay under the reopened BenBeforeInstaller.
        finish();
    }
}
