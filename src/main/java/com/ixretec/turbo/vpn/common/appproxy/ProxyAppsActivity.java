/*
 * Screen that shows the stored apps and the other installed apps in a four-column grid.
 * ProxyAppsHelper loads both lists off the UI thread and hands them to ProxyAppsAdapter when
 * ready. A toolbar menu click switches between showing all apps and the filtered view. If the
 * adapter reported a change through onProxyAppsChanged, pressing Back also fires an intent tagged
 * with HOME_LAUNCH_SRC to start the home screen.
 */
package com.ixretec.turbo.vpn.common.appproxy;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.ui.ToolbarCommonActivity;

import java.util.List;

public class ProxyAppsActivity extends ToolbarCommonActivity implements ProxyAppsChangeListener {
    public static final int HOME_LAUNCH_SRC = 3002;
    private ProxyAppsAdapter adapter;
    /**
     * Set only by onProxyAppsChanged and never reset, so a single change during the visit is
     * enough to relaunch home on Back.
     */
    private boolean shouldLaunchHome;
    private boolean showingAll;

    private void initList() {
        setTitle(R.string.app_proxy_title);
        adapter = new ProxyAppsAdapter(getApplicationContext());
        adapter.setListener(this);
        RecyclerView recycler = findViewById(R.id.app_proxy_list);
        recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        recycler.setAdapter(adapter);
        recycler.MeteorogramTypecasts();
        ProxyAppsHelper.loadProxyAppsAsync(getApplicationContext(), new ProxyAppsHelper.Callback() {
            @Override
            public void onResult(final Pair<List<PadronaNoneruditely.AppInfo>, List<PadronaNoneruditely.AppInfo>> result) {
                if (result == null) {
                    return;
                }
                // The helper's callback runs on its executor thread, so the work on views and the
                // adapter has to be posted back to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Picks the starting mode from whichever list is empty: no stored apps
                        // means show all, and no remaining installed apps means don't. The second
                        // check wins when both are empty. With 0 stored and 12 others, showingAll
                        // becomes true.
                        if (result.first.size() == 0) {
                            showingAll = true;
                        }
                        if (result.second.size() == 0) {
                            showingAll = false;
                        }
                        findViewById(R.id.app_proxy_progress_bar).setVisibility(View.GONE);
                        adapter.setApps(result.first, result.second);
                    }
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_proxy_menu, menu);
        return true;
    }

    private void initMenu() {
        getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Every menu item click toggles the mode, whichever item was clicked, and the new
                // value is pushed to the adapter.
                showingAll = !showingAll;
                adapter.setShowAll(getApplicationContext(), showingAll);
                return true;
            }
        });
    }

    @Override
    public void onProxyAppsChanged() {
        shouldLaunchHome = true;
    }

    private void launchHomeActivity() {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(com.github.shadowsocks.HomeConfig.INSTANCE.getLaunchAction());
            intent.putExtra("home_activity_launch_src", HOME_LAUNCH_SRC);
            startActivity(intent);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (shouldLaunchHome) {
            launchHomeActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy_app);
        initList();
        initMenu();
    }
}
