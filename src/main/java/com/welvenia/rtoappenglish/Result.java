/*
 * End-of-test screen. It reads the score and several answer lists from the launching intent, shows
 * pass or fail styling, and loads a banner and a native ad. The home button and the back button
 * return to OptionActivity. The view-result button forwards the lists to Result_Card under partly
 * renamed keys. The launching screen must supply all of these extras.
 */
package com.welvenia.rtoappenglish;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import java.util.ArrayList;

public class Result extends AppCompatActivity {
      TextView tvResult, tvScore;
      ImageView ivSmiley;
      RelativeLayout activity_result;
      Button btnHome, btnViewResult;
    private NativeAd nativeAd;

    private void showbanner() {
        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        AdView mAdView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(mAdView);
        mAdView.loadAd();
    }
    private void showNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.fb_nativ));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("error", "msg-->" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Renders the loaded ad into MainContainer; on error only a log line is written.
                View adView = NativeAdView.render(Result.this, nativeAd, NativeAdView.Type.HEIGHT_300);
                LinearLayout nativeAdLayout =  findViewById(R.id.MainContainer);
                nativeAdLayout.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        showbanner();
        showNativeAd();
        tvResult= findViewById(R.id.tvResult);
        tvScore= findViewById(R.id.tvScore);
        ivSmiley= findViewById(R.id.ivSmiley);
        activity_result=findViewById(R.id.activity_result);

        // getExtras() returns null when the intent carries no extras, and the score lookup would
        // then throw. If only the score key is missing, getInt returns 0, which shows as a fail;
        // missing list keys come back as null.
        Bundle bundle = getIntent().getExtras();
        int score = bundle.getInt("score");
        final ArrayList<String> myanswerList = bundle.getStringArrayList("myanswer");
        final ArrayList<String> questions = bundle.getStringArrayList("questionnumbers");
        final ArrayList<String> correctans =  bundle.getStringArrayList("Correct");
        final ArrayList<Integer> ivimage = bundle.getIntegerArrayList("Image");
        final ArrayList<Integer> number =  bundle.getIntegerArrayList("Numbers");
        final ArrayList<String> Photos = bundle.getStringArrayList("photo");
        // 9 is the pass mark, the same value shown in the score text below. A score of 9 takes
        // this branch; a score of 8 takes the fail branch, with a black background and red text.
        if (score>=9) {
            activity_result.setBackgroundColor(Color.parseColor("#f9fedc"));
            tvResult.setText("Congratulations , You have passed ");
            ivSmiley.setImageResource(R.drawable.happyxxl);
            tvResult.setTextColor(Color.MAGENTA);
            tvScore.setTextColor(Color.MAGENTA);
            }
        else {
            activity_result.setBackgroundColor(Color.BLACK);
            ivSmiley.setImageResource(R.drawable.emoticonsad);
            tvResult.setText("You have failed");
            tvResult.setTextColor(Color.RED);
            tvScore.setTextColor(Color.RED);
        }
        tvScore.setText("Your Score : "+score+"\n\n Passing Score : 9");

        btnHome= findViewById(R.id.btnHome);
        btnViewResult= findViewById(R.id.btnViewResult);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent back= new Intent(Result.this,OptionActivity.class);
                startActivity(back);
                finish();
            }
        });
        btnViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Some keys change on the way: myanswer becomes myanswerlist, questionnumbers
                // becomes Questionnumbers, Image becomes image, and Numbers becomes numbers.
                // Correct and photo keep their names.
                Intent card = new Intent(Result.this, Result_Card.class);
                Bundle cardbundle = new Bundle();
                cardbundle.putStringArrayList("myanswerlist", myanswerList);
                cardbundle.putStringArrayList("Questionnumbers", questions);
                cardbundle.putStringArrayList("Correct", correctans);
                cardbundle.putIntegerArrayList("image", ivimage);
                cardbundle.putStringArrayList("photo", Photos);
                cardbundle.putIntegerArrayList("numbers", number);
                card.putExtras(cardbundle);
                startActivity(card);
                // Because this screen finishes, returning from the card does not land back here.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; starting OptionActivity afterwards brings the menu to the
        // front instead of whatever sits below on the back stack.
        super.onBackPressed();
        Intent main = new Intent(Result.this, OptionActivity.class);
        startActivity(main);
        finish();
    }
}
