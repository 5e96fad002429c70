/*
 * Shows a loading view, then loads FAQ entries on a background executor and switches to the list
 * on the UI thread. After the RecyclerView lays out its rows, it expands the first one. setupViews
 * must run before loadFaqs, because the UI-thread callback uses loadingView, recyclerView and
 * adapter.
 */
package com.ixretec.turbo.vpn.common.more.faq;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixretec.turbo.vpn.common.ui.ToolbarCommonActivity;
import com.bribeza.base.util.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends ToolbarCommonActivity {
    private View loadingView = null;
    private RecyclerView recyclerView = null;
    private FaqAdapter adapter = null;

    /**
     * The worker thread replaces this list, and the UI-thread callback reads it afterwards.
     */
    private List<FaqItem> faqItems = new ArrayList<FaqItem>();

    private void loadFaqs() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor thread, off the main thread.
                faqItems = FaqLoader.load(FAQActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips all view work if the activity started finishing during a slow
                        // load.
                        if (isFinishing()) {
                            return;
                        }

                        // The swap from loading view to list happens only while the loading view
                        // is still visible.
                        if (loadingView.getVisibility() == View.VISIBLE) {
                            loadingView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        adapter.setItems(faqItems);
                        adapter.notifyDataSetChanged();
                        // Posting waits until after layout, so the first row's view exists; with
                        // no items getChildCount is 0 and nothing expands.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (recyclerView.getChildCount() > 0) {
                                    adapter.expander.setExpanded((FaqAdapter.FaqViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(0)), adapter.expand);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    private void setupViews() {
        setTitle("FAQ");
        loadingView = findViewById(MetaconidUnportrayed.R.id.wl_loading);
        recyclerView = findViewById(MetaconidUnportrayed.R.id.recyler_fqa_list);

        // One column with vertical orientation makes this a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        adapter = new FaqAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Tells the RecyclerView that adapter changes do not change its own size.
        recyclerView.setHasFixedSize(true);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MetaconidUnportrayed.R.layout.activity_faq);
        setupViews();

        loadFaqs();
    }
}
