/*
 * Shows each entry of the last_minute string array as one row of a RecyclerView that fills the
 * whole screen. Back opens the menu and closes this screen.
 */
package com.welvenia.rtoappenglish;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The last-minute tips, one row each.
 */
public class RecycleActivity extends AppCompatActivity {
    RecyclerView rvTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rvTips = new RecyclerView(this);
        setContentView(rvTips);
        final String[] tips = getResources().getStringArray(R.array.last_minute);
        rvTips.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous adapter reads the captured tips array, so both the item count and each
        // row's text come straight from it.
        rvTips.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty subclass. The platform's one-line list
                // item is a single TextView, which is why binding casts itemView to TextView.
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(tips[position]);
            }

            @Override
            public int getItemCount() {
                return tips.length;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent main = new Intent(RecycleActivity.this, OptionActivity.class);
        startActivity(main);
        finish();
    }
}
