/*
 * Lets the user pick one of four mods, loading each preview image with Glide into its own view.
 * Each modNN click handler stores its number in the static AdsHelper.selectedMod, opens
 * BenAfterModChooser, which reads that number to show the matching image, and then finishes this
 * screen. Back returns to BenManagAct instead of simply popping the stack.
 */
package com.solsatec.minecraft_ben_mod.modben_addon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.kit.ads.helper.AdsHelper;

public class BenModChooser extends AppCompatActivity {

    public ImageView modImage1,modImage2,modImage3,modImage4;

    public NativeAdViewContentStream nativeAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.benchoosemods);
        nativeAdView = findViewById(R.id.mNatRecycle);
        AdsHelper.showNativeAd(this,nativeAdView);
        modImage1=findViewById(R.id.modMcpe01);
        Glide.with(this).load("https://files.example/mod01.png").into(modImage1);
        modImage2=findViewById(R.id.modMcpe02);
        Glide.with(this).load("https://files.example/mod02.png").into(modImage2);
        modImage3=findViewById(R.id.modMcpe03);
        Glide.with(this).load("https://files.example/mod03.png").into(modImage3);
        modImage4=findViewById(R.id.modMcpe04);
        Glide.with(this).load("https://files.example/mod04.png").into(modImage4);
    }


    public void mod01(View view) {
        // Must be set before openActivity, because BenAfterModChooser reads it in onCreate. Being
        // static, the value outlives this activity after finish().
        AdsHelper.selectedMod=1;
        AdsHelper.openActivity(this,BenAfterModChooser.class);
        finish();
    }

    public void mod02(View view) {
        AdsHelper.selectedMod=2;
        AdsHelper.openActivity(this,BenAfterModChooser.class);
        finish();

    }

    public void mod03(View view) {
        AdsHelper.selectedMod=3;
        AdsHelper.openActivity(this,BenAfterModChooser.class);
        finish();

    }

    public void mod04(View view) {
        AdsHelper.selectedMod=4;
        AdsHelper.openActivity(this,BenAfterModChooser.class);
        finish();
    }

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above a BenManagAct already in the task,
        // so the back stack does not gain a second copy of the start screen.
        startActivity(new Intent(this,BenManagAct.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
