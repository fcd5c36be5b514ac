/*
 * Main menu screen. It lays out ten navigation buttons, hides them, and then reveals them one at a
 * time on a timer while a banner ad and a native ad load into the layout. Most buttons start
 * another screen and finish this one, so those screens must start this activity again to come
 * back. The appointment and rate buttons open external URIs and leave the menu on the back stack.
 * The back key is intercepted to ask for confirmation before the process ends, and a boolean in
 * private preferences is cleared on first launch.
 */
package com.welvenia.rtoappenglish;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class OptionActivity extends AppCompatActivity  {

   /**
    * Each button is hidden in onCreate and revealed later by showButtons, which looks the views up
    * again by id instead of using these fields.
    */
   Button btnProcedure, btnRtoCodes, btnExam, btnLastMinute, btnQuestion, btnPractice, btnAppoint, btnDoc, btnRate, btnDriving;
   RelativeLayout relative;
    SharedPreferences sharedPreferences;
    /**
     * Created in showButtons on the UI thread, so its delayed runnables also run on that thread
     * and may touch views directly.
     */
    private Handler handler;
    /**
     * Kept in a field so the load callback can hand this same instance to the renderer.
     */
    private NativeAd nativeAd;
    /**
     * Builds a 50-high banner from the ad unit id in resources and attaches it to adViewContainer
     * before loading, so it fills that slot when the ad arrives. The layout must contain that
     * RelativeLayout.
     */
    private void showbanner() {
        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        AdView mAdView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(mAdView);
        mAdView.loadAd();
    }
    /**
     * Requests a native ad asynchronously; nothing is added to the screen until onAdLoaded runs.
     */
    private void showNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.fb_nativ));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On failure only a log line is written, and the layout simply has no native ad.
                Log.i("error", "msg-->" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Renders the loaded ad as a 300-high template view and appends it to
                // MainContainer after whatever that layout already holds.
                View adView = NativeAdView.render(OptionActivity.this, nativeAd, NativeAdView.Type.HEIGHT_300);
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
        setContentView(R.layout.activity_option);
        btnProcedure=findViewById(R.id.btnProcedure);
        btnRtoCodes=findViewById(R.id.btnRtoCodes);
        btnExam=findViewById(R.id.btnExam);
        btnLastMinute=findViewById(R.id.btnLastMinute);
        btnQuestion=findViewById(R.id.btnQuestion);
        btnPractice=findViewById(R.id.btnPractice);
        btnAppoint=findViewById(R.id.btnAppoint);
        btnDoc=findViewById(R.id.btnDoc);
        btnRate=findViewById(R.id.btnRate);
        btnDriving=findViewById(R.id.btnDriving);
        relative=findViewById(R.id.relative);
        // Ads are requested before the buttons are revealed, so loading runs while the staggered
        // reveal plays.
        showbanner();
        showNativeAd();
        // INVISIBLE rather than GONE keeps each button's space in the layout, so later reveals do
        // not shift the others. Invisible buttons also get no taps until they are shown.
        btnExam.setVisibility(View.INVISIBLE);
        btnPractice.setVisibility(View.INVISIBLE);
        btnQuestion.setVisibility(View.INVISIBLE);
        btnAppoint.setVisibility(View.INVISIBLE);
        btnDoc.setVisibility(View.INVISIBLE);
        btnLastMinute.setVisibility(View.INVISIBLE);
        btnRate.setVisibility(View.INVISIBLE);
        btnDriving.setVisibility(View.INVISIBLE);
        btnProcedure.setVisibility(View.INVISIBLE);
        btnRtoCodes.setVisibility(View.INVISIBLE);
        // Only schedules the reveals. The click listeners below are attached synchronously in this
        // same call, well before the first reveal at 400 ms, so no button appears without its
        // listener.
        showButtons();
        btnQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent quest= new Intent(OptionActivity.this,Question.class);
                startActivity(quest);
                // Finishing removes the menu from the back stack; the started screen has to launch
                // OptionActivity again to return here.
                finish();
            }
        });
        btnPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pract= new Intent(OptionActivity.this, Practice.class);
                startActivity(pract);
                finish();
            }
        });
        btnExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent say= new Intent(OptionActivity.this,Exam.class);
                startActivity(say);
                finish();
            }
        });
        btnAppoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed web address through ACTION_VIEW without finish(), so pressing back
                // from the viewer returns to this menu.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sarathi.nic.in:8443/SOWSlotBook/faces/index.jsp"));
                startActivity(i);
            }
        });
        btnDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent doc= new Intent(OptionActivity.this,Documents.class);
                startActivity(doc);
                finish();
            }
        });

        btnProcedure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pro= new Intent(OptionActivity.this, Procedure.class);
                startActivity(pro);
                finish();
            }
        });

        btnLastMinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent last = new Intent(OptionActivity.this, RecycleActivity.class);
                startActivity(last);
                finish();
            }
        });
        btnRtoCodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent rto=new Intent(OptionActivity.this,RtoCodes.class);
                startActivity(rto);
                finish();
            }
        });
        btnDriving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent drive= new Intent(OptionActivity.this,driving_laws.class);
                startActivity(drive);
                finish();
            }
        });

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
            }
        });

        // On the first run the key is absent, so getBoolean returns the default true and false is
        // written. Every later run reads false and skips the write. apply() saves in the
        // background.
        sharedPreferences = getSharedPreferences("ShaPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (sharedPreferences.getBoolean("second", true)) {
            editor.putBoolean("second", false);
            editor.apply();
        }
    }
    /**
     * Returning true for the back key consumes it, so the default back handling never runs and a
     * confirmation dialog is shown instead. Any other key goes to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
            alertbox.setTitle("EXIT");
            alertbox.setMessage("Are You Sure You Want to Exit?");

            // Not cancelable: touching outside the dialog or pressing back again does not dismiss
            // it, so the user must press one of its buttons.
            alertbox.setCancelable(false);
            // set three option buttons
            alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {

                    // finish() closes this activity, and killProcess then ends the whole app
                    // process at once, along with any other activities and pending handler posts.
                    finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            });

            // A null listener only dismisses the dialog, so No and Cancel both leave the menu as
            // it was.
            alertbox.setNegativeButton("No", null);
            alertbox.setNeutralButton("Cancel", null);
            alertbox.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Reveals the menu as a cascade. MainContainer appears at 400 ms, then one button every 100 ms
     * from 500 to 1400 ms in this order: btnQuestion, btnPractice, btnExam, btnLastMinute,
     * btnProcedure, btnAppoint, btnRtoCodes, btnDoc, btnDriving, btnRate. Each delay counts from
     * this call rather than from the previous post, so reordering a block only requires changing
     * its number.
     */
    private void showButtons(){
        // A Handler with no arguments binds to the calling thread's looper, which is the UI thread
        // here because onCreate calls this method.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sets MainContainer, which also receives the native ad view, to VISIBLE 100 ms
                // before the first button appears.
                findViewById(R.id.MainContainer).setVisibility(View.VISIBLE);
            }
        },400);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnQuestion).setVisibility(View.VISIBLE);
            }
        },500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnPractice).setVisibility(View.VISIBLE);
            }
        }, 600);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnExam).setVisibility(View.VISIBLE);
            }
        }, 700);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnLastMinute).setVisibility(View.VISIBLE);
            }
        }, 800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnProcedure).setVisibility(View.VISIBLE);
            }
        }, 900);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnAppoint).setVisibility(View.VISIBLE);
            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnRtoCodes).setVisibility(View.VISIBLE);
            }
        }, 1100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnDoc).setVisibility(View.VISIBLE);
            }
        }, 1200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnDriving).setVisibility(View.VISIBLE);
            }
        }, 1300);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.btnRate).setVisibility(View.VISIBLE);
            }
        }, 1400);

    }
    }
