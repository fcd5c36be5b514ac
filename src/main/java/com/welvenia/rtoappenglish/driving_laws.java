package com.welvenia.rtoappenglish;

import android.os.Bundle;
import android.text.Html;

/**
 * A text page on Procedure's screen, showing its own HTML string.
 */
public class driving_laws extends Procedure {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLink.setText(Html.fromHtml(getResources().getString(R.string.driving_laws)));
    }
}
