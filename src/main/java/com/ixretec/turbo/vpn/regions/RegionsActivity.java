/*
 * Shows the server groups as an expandable list and returns the user's choice to the caller as an
 * activity result. onCreate sets up the views, subscribes to the ServerViewModel's server data and
 * asks ServerConfigManager for the server config. Each response that carries groups stops the
 * refresh spinner and rebuilds the list in showServers, which also restores the scroll position
 * saved by the scroll listener. Header and server rows report taps through onServerSelected. A
 * non-VIP choice is saved and returned at once, while a VIP choice first needs a rewarded ad to be
 * watched to the end. The result goes back with result code 10 and the chosen group inside a
 * bundle.
 */
package com.ixretec.turbo.vpn.regions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.ad.AdManager;
import com.ixretec.turbo.vpn.common.cloud.ServerConfigManager;
import com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector;
import com.ixretec.turbo.vpn.common.report.biz.ServerReport;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.common.server.bean.ServerResponse;
import com.ixretec.turbo.vpn.common.server.vm.ServerViewModel;
import com.ixretec.turbo.vpn.common.ui.CommonActivity;
import com.ixretec.turbo.vpn.regions.item.ServerHeaderItem;
import com.ixretec.turbo.vpn.regions.item.ServerItem;
import com.ixretec.turbo.vpn.regions.item.ServerSummaryItem;
import com.ixretec.turbo.vpn.regions.newlocation.RequestNewLocationDialog;
import com.github.shadowsocks.database.Profile;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.GroupieAdapter;
import com.bribeza.base.util.Toasts;

import java.util.ArrayList;
import java.util.List;

public class RegionsActivity extends CommonActivity implements View.OnClickListener, ServerSelectListener {

    private RecyclerView serverList;
    private GroupieAdapter adapter;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Adapter position and pixel offset of the first attached row, captured on scroll state
     * changes and reapplied after every rebuild so a refresh does not jump to the top; both start
     * at 0, so the first rebuild scrolls to position 0, offset 0.
     */
    private int savedPosition;
    private int savedTop;

    private void initViews() {
        refreshLayout = findViewById(R.id.regions_refresh);
        serverList = findViewById(R.id.region_server_list);
        adapter = new GroupieAdapter<>();
        serverList.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        serverList.setLayoutManager(manager);
        serverList.setAdapter(adapter);
        // Fires on each scroll state change (dragging, settling, idle), so the saved position
        // follows the user's last scroll.
        serverList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    saveScrollPosition();
                }
            }
        });
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
        findViewById(R.id.regions_repair_btn).setOnClickListener(this);
        findViewById(R.id.regions_request_new_location_btn).setOnClickListener(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_2A924C));
        // Swipe-to-refresh passes true where the initial load passes false; the spinner is stopped
        // in the observer, not here.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ServerConfigManager.fetchServerConfig(getApplicationContext(), true, null);
            }
        });
        // The spinner stays on from startup until observeServers receives the first response that
        // has groups.
        refreshLayout.setRefreshing(true);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already on top, which then gets onNewIntent
     * instead of a fresh onCreate; request code 10 matches the result code set in
     * returnSelectedServer.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        com.bribeza.base.util.ActivityStarter.startForResult(activity, intent, 10);
    }

    private void loadServers() {
        ServerConfigManager.fetchServerConfig(getApplicationContext(), false, null);
    }

    /**
     * Rebuilds the whole list: one summary item, then one expanded section per group. Non-VIP
     * users see that group's VIP profiles first and its free profiles after them, while VIP users
     * see only the free profiles. For example, a group with 2 VIP and 3 free profiles gives a
     * non-VIP user a header and 5 rows, with the third free row marked last. A group with no free
     * profiles has no row marked last.
     */
    private void showServers(@NonNull ServerResponse resp) {
        List sections = new ArrayList<>();
        sections.add(new ServerSummaryItem(resp.serverGroups, this));
        for (ServerGroup group : resp.serverGroups) {
            // true makes each section start expanded; ServerHeaderItem reads this state on bind.
            ExpandableGroup section = new ExpandableGroup(new ServerHeaderItem(group, this), true);
            if (!AdManager.INSTANCE.isVipUser()) {
                List<Profile> lockServers = group.getVipProfiles();
                for (int i = 0; i < lockServers.size(); i++) {
                    section.add(new ServerItem(group, lockServers.get(i), this));
                }
            }
            // The last server of the group gets the tail background.
            for (int i = 0; i < group.getFreeProfiles().size(); i++) {
                ServerItem item = new ServerItem(group, (Profile) group.getFreeProfiles().get(i), this);
                if (i == group.getFreeProfiles().size() - 1) {
                    item.markAsLast();
                }
                section.add(item);
            }
            sections.add(section);
        }
        // replaceAll swaps all sections at once, so the saved offset is reapplied right after.
        adapter.replaceAll(sections);
        if (serverList.getLayoutManager() != null && savedPosition >= 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) serverList.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(savedPosition, savedTop);
        }
    }

    /**
     * Persists the choice through ServerGroupSelector before finishing, so header and server rows
     * can read it back the next time they bind.
     */
    private void returnSelectedServer(ServerGroup item) {
        ServerGroupSelector.saveSelectedGroup(item);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("current_server_bundle", item);
        intent.putExtra("current_server", bundle);
        setResult(10, intent);
        finish();
    }

    /**
     * Child 0 is the first attached row, and its top is negative when it is partly scrolled off,
     * so scrollToPositionWithOffset can restore the exact pixel position. With no children
     * attached, the previous values stay.
     */
    private void saveScrollPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) serverList.getLayoutManager();
        View view = layoutManager.getChildAt(0);
        if (view != null) {
            savedTop = view.getTop();
            savedPosition = layoutManager.getPosition(view);
        }
    }

    /**
     * The observer follows the activity lifecycle; a null response, or one without serverGroups,
     * is ignored and leaves the spinner running.
     */
    private void observeServers() {
        new ViewModelProvider(this).get(ServerViewModel.class).servers()
                .observe(this, new Observer<ServerResponse>() {
                    @Override
                    public void onChanged(ServerResponse serverResponse) {
                        if (serverResponse != null && serverResponse.serverGroups != null) {
                            if (refreshLayout.isRefreshing()) {
                                refreshLayout.setRefreshing(false);
                            }
                            showServers(serverResponse);
                        }
                    }
                });
    }

    private void readIntent() {
        getIntent();
    }

    /**
     * Reports every selection. For a VIP group with no ad ready, an ad is requested for the unlock
     * scene and a loading toast is shown, so the user has to tap again once it has loaded.
     * Otherwise the ad is shown and onAdResult decides.
     */
    @Override
    public void onServerSelected(ServerGroup item) {
        ServerReport.reportServerSelect(getApplicationContext());
        if (!item.isVipGroup()) {
            returnSelectedServer(item);
        } else {
            if (!com.telsavio.handler.handler.RewardedAdManager.isAdReady(getApplicationContext())) {
                com.telsavio.handler.handler.RewardedAdManager.requestAd(getApplicationContext(),
                        "ad_scenes_unblock_vip_server");
                Toasts.show(R.string.video_ads_is_loading_txt);
            } else {
                com.telsavio.handler.handler.RewardedAdManager.showRewardedAd(this, "ad_scenes_unblock_vip_server",
                        (success, d1, d2, activity) -> onAdResult(item, success, d1, d2, activity), null);
            }
        }
    }

    /**
     * Only the success flag decides; the selection is returned only after a completed watch.
     */
    private void onAdResult(ServerGroup group, boolean watchSuccess, long watchTime, long totalTime, Activity activity) {
        if (watchSuccess) {
            ServerReport.reportAdWatched(getApplicationContext());
            returnSelectedServer(group);
        } else {
            Toasts.show(R.string.toast_video_ads_watch_whole);
        }
    }

    private void preloadBackAd() {
        com.telsavio.handler.handler.AdSceneHandler.showScene(this, "ad_scenes_region_back", null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.regions_repair_btn:
                // re-fetch servers
                refreshLayout.setRefreshing(true);
                ServerConfigManager.fetchServerConfig(getApplicationContext(), true, null);
                break;
            case R.id.regions_request_new_location_btn:
                RequestNewLocationDialog.show(getDialogFragmentManager());
                break;
        }
    }

    /**
     * initViews must run before observeServers, because the observer uses refreshLayout and
     * serverList, which stay null until initViews assigns them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preloadBackAd();
        setContentView(R.layout.activity_regions);
        initViews();
        observeServers();
        loadServers();
        readIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return this newer intent; the servers are then
        // fetched again for the reused instance.
        setIntent(intent);
        super.onNewIntent(intent);
        loadServers();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
