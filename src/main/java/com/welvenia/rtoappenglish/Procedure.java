/*
 * Help screen that shows procedure text built from an HTML string resource, with tappable links,
 * under a banner ad. The toolbar's up arrow and the back button both start OptionActivity and
 * finish this screen, because the menu finished itself when it opened this one.
 */
package com.welvenia.rtoappenglish;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Procedure extends AppCompatActivity {
   TextView mLink;

    private void showbanner() {
        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        AdView mAdView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(mAdView);
        mAdView.loadAd();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procedure);
        showbanner();
        mLink=findViewById(R.id.link);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar only after setSupportActionBar above, so that
        // call has to come first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent main = new Intent(Procedure.this, OptionActivity.class);
                startActivity(main);
                finish();
            }
        });
            // Html.fromHtml turns the resource markup into styled text, and LinkMovementMethod is
            // what makes the links inside it respond to taps.
            mLink.setText(Html.fromHtml(getResources().getString(R.string.procedure)));
            if(mLink != null){
            mLink.setMovementMethod(LinkMovementMethod.getInstance());
            }

    }

    @Override
    public void onBackPressed() {
        // super already finishes this activity; the explicit start then puts the menu back in
        // front.
        super.onBackPressed();
        Intent main = new Intent(Procedure.this, OptionActivity.class);
        startActivity(main);
        finish();
    }
}
