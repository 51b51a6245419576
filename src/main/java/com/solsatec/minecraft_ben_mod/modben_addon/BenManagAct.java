/*
 * Acts as the start screen: it shows a native ad, two buttons that open external links and one
 * that opens BenModChooser. modStarter does not finish this activity, so it stays underneath the
 * chooser. Back asks for confirmation before leaving.
 */
package com.solsatec.minecraft_ben_mod.modben_addon;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.kit.ads.helper.AdsHelper;

public class BenManagAct extends AppCompatActivity {

    public NativeAdViewContentStream nativeAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.benpent);
        nativeAdView = findViewById(R.id.startNatappodeal);
        AdsHelper.showNativeAd(this,nativeAdView);
    }

    public void StratUrl(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/mod-starter")));
    }

    public void StratMcpeWorld(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example/invite")));
    }

    public void modStarter(View view) {
        // No finish() here, unlike the other screens, so BenModChooser can later return to this
        // instance.
        AdsHelper.openActivity(this,BenModChooser.class);

    }

    @Override
    public void onBackPressed() {
        // setCancelable(false) means only Yes or No closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, id) -> BenManagAct.super.onBackPressed())
                .setNegativeButton("No", null)
                .show();
    }
}
