/*
 * Shows a vertical list of share targets, with a progress bar visible until they arrive. onCreate
 * inflates the layout and then calls initView. initView attaches an empty adapter, asks ShareUtils
 * to refresh the targets, and registers a listener. The listener hands each delivered list to the
 * adapter and hides the progress bar.
 */
package com.ixretec.turbo.vpn.common.more.share;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretec.turbo.vpn.common.ui.ToolbarCommonActivity;

import java.util.List;

public class ShareActivity extends ToolbarCommonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MetaconidUnportrayed.R.layout.activity_share);
        // Must run after setContentView, because initView looks up views that exist only in this
        // layout.
        initView();
    }

    private void initView() {
        setTitle(MetaconidUnportrayed.R.string.share_title);

        RecyclerView recyclerView = findViewById(MetaconidUnportrayed.R.id.faq_list);
        // The adapter starts empty and is filled only when the listener below fires.
        final ShareTargetAdapter adapter = new ShareTargetAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        ShareUtils.refreshShareTargets(getApplicationContext());

        ShareUtils.addListener(new ResultCallback<List<ShareTarget>>() {
            @Override
            public void onResult(@NonNull final List<ShareTarget> items) {
                // The adapter and progress bar are touched only on the UI thread, whatever thread
                // onResult is called on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setTargets(items);

                        // The bar is hidden after the first result and stays hidden on later
                        // results.
                        findViewById(MetaconidUnportrayed.R.id.faq_progressbar).setVisibility(View.GONE);
                    }
                });
            }
        });
    }
}
