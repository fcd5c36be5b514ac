package com.welvenia.rtoappenglish;

import android.os.Bundle;
import android.text.Html;

/**
 * A text page on Procedure's screen, showing its own HTML string.
 */
public class RtoCodes extends Procedure {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLink.setText(Html.fromHtml(getResources().getString(R.string.rto_codes)));
    }
}
