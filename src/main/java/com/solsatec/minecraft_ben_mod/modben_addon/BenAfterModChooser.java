/*
 * Shows the preview image of the mod picked on the chooser screen, along with a native ad, a short
 * loading dialog and a storage permission check. The static AdsHelper.selectedMod, set by
 * BenModChooser just before it opens this screen, chooses one of four images. Back returns to
 * BenModChooser and toGuide moves on to BenBeforeInstaller, and both finish this activity so it
 * does not stay on the back stack.
 */
package com.solsatec.minecraft_ben_mod.modben_addon;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.kit.ads.helper.AdsHelper;

public class BenAfterModChooser extends AppCompatActivity {
    public NativeAdViewContentStream nativeAdView;
    public ImageView secondImage;
    public ProgressDialog progressDialog;
    @Override
    public void onBackPressed() {
        AdsHelper.openActivity(this,BenModChooser.class);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.benafterinter);
        nativeAdView = findViewById(R.id.kNative);
        secondImage=findViewById(R.id.seconPic);
        AdsHelper.showNativeAd(this,nativeAdView);
        // Shows the image of the mod picked in BenModChooser.
        if (AdsHelper.selectedMod == 1){
            Glide.with(this).load("https://files.example/mod01.png").into(secondImage);
        }else if (AdsHelper.selectedMod == 2){
            Glide.with(this).load("https://files.example/mod02.png").into(secondImage);
        }else if (AdsHelper.selectedMod == 3){
            Glide.with(this).load("https://files.example/mod03.png").into(secondImage);
        }else if (AdsHelper.selectedMod == 4){
            Glide.with(this).load("https://files.example/mod04.png").into(secondImage);
        }
        progressDialog = new ProgressDialog(this
        );
        progressDialog.setTitle("Loading...");
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        // The posted cancel closes the dialog about 1500 ms after onCreate, whatever has loaded by
        // then.
        new Handler().postDelayed(progressDialog::cancel, 1500);

        // Runtime permissions exist only from API 23 (M) onward, so below that no check or request
        // is made.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                // When the rationale applies, only the toast is shown and no request is made.
                // Otherwise, request code 0 asks the system, and the answer arrives in
                // onRequestPermissionsResult.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(this,"Write External Storage permission allows us to do store images.\nPlease allow this permission in App Settings.\nOr ReTheInstall the app.",Toast.LENGTH_LONG).show();

                } else {
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},0);
                }
            }
        }
    }

    /**
     * Takes a View so it has the signature of a click handler.
     */
    public void toGuide(View view) {
        AdsHelper.openActivity(this,BenBeforeInstaller.class);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The result is passed straight to the superclass, so a grant or a denial does not change
        // anything on this screen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);            }

    @Override
    protected void onDestroy() {
        // progressDialog is always created in onCreate, so it is non-null here. Dismissing it
        // stops the window staying attached if the screen closes before the 1500 ms cancel runs.
        progressDialog.dismiss();
        super.onDestroy();
    }
}
