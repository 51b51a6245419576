/*
 * Shows a guide step between the mod preview and the installer. It has a native ad and the same
 * 1500 ms loading dialog used on the preview screen. toInstall moves on to BenMyInstaller and back
 * returns to BenAfterModChooser, each finishing this screen. LinkModStarter opens an external web
 * link but does not finish, so returning from the browser lands here again.
 */
package com.solsatec.minecraft_ben_mod.modben_addon;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.kit.ads.helper.AdsHelper;

public class BenBeforeInstaller extends AppCompatActivity {

    public NativeAdViewContentStream nativeAdView;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.benbeforeinstaller);
        nativeAdView = findViewById(R.id.mNatGuide);
        AdsHelper.showNativeAd(this,nativeAdView);
        progressDialog = new ProgressDialog(this
        );
        progressDialog.setTitle("Loading...");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        new Handler().postDelayed(progressDialog::cancel, 1500);

    }

    @Override
    public void onBackPressed() {
        AdsHelper.openActivity(this,BenAfterModChooser.class);
        finish();
    }

    public void toInstall(View view) {
        AdsHelper.openActivity(this,BenMyInstaller.class);
        finish();
    }

    public void LinkModStarter(View view) {
        // ACTION_VIEW with a web URI hands the link to whichever app handles it, usually a
        // browser.
        startActivity(new android.content.Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/mod-starter")));
    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog if the activity ends before the delayed cancel has run.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
