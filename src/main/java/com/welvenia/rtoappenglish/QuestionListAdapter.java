/*
 * List adapter that shows question-and-answer rows with native ads mixed in. The constructor
 * copies the questions into a list of Objects and starts one ad request. When the ad loads, that
 * same ad object is inserted into the list at several positions and the list view is refreshed.
 * Rows are told apart by their runtime type, and each type has its own layout; a failed request is
 * retried once.
 */
package com.welvenia.rtoappenglish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class QuestionListAdapter extends BaseAdapter {
    Context context;
    /**
     * Holds QuestionConst rows and NativeAd rows together; getView treats any entry that is not a
     * QuestionConst as a NativeAd.
     */
    private ArrayList<Object> arrayList;
    LayoutInflater inflater;
    private NativeAd nativeAd;
    /**
     * Guards the retry. It is cleared by the first error or by a successful load, so each adapter
     * makes at most two ad requests.
     */
    private boolean isFromFirst = true;

    public QuestionListAdapter(Context context, ArrayList<QuestionConst> questionList) {
        this.context = context;
        inflater =  (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        arrayList = new ArrayList<>();
        // Copied into a new list, so inserting ads never changes the caller's list.
        arrayList.addAll(questionList);
        displayNative(context);

    }

    public void displayNative(final Context context){
        displayNativePriority(context, 1);
    }
    /**
     * priority goes up by one on a retry but is only passed through, so the same ad unit is
     * requested each time.
     */
    private void displayNativePriority(final Context context, final int priority) {
        displayFBNative(context,priority);
    }

private void displayFBNative(final Context context,final int priority){
    final NativeAd fbNativeAds = new NativeAd(context, context.getResources().getString(R.string.fb_nativ));
    fbNativeAds.setAdListener(new NativeAdListener() {
        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // retry once with the next priority
            if(isFromFirst){
                isFromFirst = false;
                displayNativePriority(context, priority + 1);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            View adView = NativeAdView.render(context, fbNativeAds, NativeAdView.Type.HEIGHT_300);
            isFromFirst = false;
            // add(2, ...) needs at least two questions already in the list; with fewer, ArrayList
            // throws IndexOutOfBoundsException inside this callback.
            int i = 6;
            // insert the ad at position 2 and then every sixth row
            arrayList.add(2, ad);
            // The bound is read again on each pass as the list grows. With 10 questions: after the
            // insert at 2 the size is 11 and the bound is 2. Pass 0 inserts at 6 (size 12, i
            // becomes 12). Pass 1 finds 12 is not greater than 12 and stops, leaving ads at rows 2
            // and 6. With 4 questions only row 2 gets an ad.
            for(int j= 0;j<arrayList.size()/5; j++){
                if(arrayList.size() > i){
                    arrayList.add(i, ad);
                    i=i+6;
                }
            }


            notifyDataSetChanged();
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    });
    fbNativeAds.loadAd();
}

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Two view types let ListView recycle question rows and ad rows separately, so any convertView
     * passed in already has the layout for its position's type.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (arrayList.get(position) instanceof QuestionConst)
            return 0;
        else
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        // Inflates only when nothing is recycled; reusing a view is correct because the two types
        // are kept apart.
        if(convertView == null){
            if(viewType == 0)
            convertView = inflater.inflate(R.layout.add_question, null);
            else{
                convertView = inflater.inflate(R.layout.layout_native_ads_fb, parent, false);
            }
        }
        if (viewType == 0) {
            TextView tvQuestion = convertView.findViewById(R.id.tvQuestion);
            TextView tvAnswer = convertView.findViewById(R.id.tvAnswer);
            QuestionConst question = (QuestionConst) arrayList.get(position);
            tvQuestion.setText("પ્રશ્ન : " + question.getQuestion());
            tvAnswer.setText("જવાબ આપો : " + question.getAnswer());
        }else{
            AdIconView imageView = convertView.findViewById(R.id.adIconView);
            TextView tvAdTitle = convertView.findViewById(R.id.tvAdTitle);
            TextView tvAdBody = convertView.findViewById(R.id.tvAdBody);
            Button btnCTA = convertView.findViewById(R.id.btnCTA);
            LinearLayout adChoicesContainer = convertView.findViewById(R.id.adChoicesContainer);
            TextView sponsoredLabel = convertView.findViewById(R.id.sponsored_label);
            NativeAd fb_native  = (NativeAd)arrayList.get(position);
            tvAdTitle.setText(fb_native.getAdvertiserName());
            tvAdBody.setText(fb_native.getAdBodyText());
            btnCTA.setText(fb_native.getAdCallToAction());
            sponsoredLabel.setText(fb_native.getSponsoredTranslation());

            AdChoicesView adChoicesView = new AdChoicesView(context, fb_native, true);
            // Clearing the container first stops a recycled ad row from collecting several
            // AdChoices views.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adChoicesView);


                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(btnCTA);
                // Only the call-to-action button is registered as clickable; imageView is passed
                // as the target for the ad's icon.
                fb_native.registerViewForInteraction(convertView, null, imageView, clickableViews);
        }

        return convertView;
    }


}
