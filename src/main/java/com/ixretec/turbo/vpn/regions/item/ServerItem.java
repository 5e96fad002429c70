/*
 * A Groupie row for one server profile inside a group. It shows a VIP badge, the flag, the name, a
 * selection mark, and a signal icon that reflects the server's latency. A tap wraps the profile in
 * a single-server ServerGroup (type 0) and passes it to the listener. Latency comes from
 * LatencyCache or is measured in the background with ConnectionTester. A measured result is cached
 * and drawn only if the icon still belongs to the same adapter position.
 */
package com.ixretec.turbo.vpn.regions.item;

import AlvaTo.ConnectionGuard;
import DorraBex.ServerItemBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.common.tool.FlagUtils;
import com.ixretec.turbo.vpn.regions.ServerSelectListener;
import com.github.shadowsocks.TaskRunner;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.LatencyCache;
import com.github.shadowsocks.optimizer.connection.ConnectionTester;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ServerItem extends BindableItem<ServerItemBinding> {

    /**
     * Latency in milliseconds: the upper bound of the strongest signal icon, and the level above
     * which a cached value is used without measuring again.
     */
    private static final int GOOD_PING_MS = 500;

    private ServerGroup group;
    private Profile profile;
    private ServerSelectListener listener;
    /**
     * Set through markAsLast before the row is added to its section; it picks the tail background.
     */
    private boolean lastInGroup = false;
    /**
     * Kept per item so repeated binds do not start a second measurement while one is running; both
     * callbacks reset it.
     */
    private boolean isPingInProgress = false;

    public ServerItem(ServerGroup group, Profile profile, ServerSelectListener listener) {
        this.group = group;
        this.profile = profile;
        this.listener = listener;
    }

    public void markAsLast() {
        lastInGroup = true;
    }

    @NonNull
    private ServerGroup buildSelectedGroup() {
        ServerGroup copy = new ServerGroup();
        copy.countryCode = group.countryCode;
        copy.groupId = group.groupId;
        copy.name = group.name + " - " + profile.getName();
        // 0 marks a single server, 1 a whole group.
        copy.type = 0;
        ArrayList<Profile> servers = new ArrayList<>();
        servers.add(profile);
        copy.profiles = servers;
        copy.setSource(group.getSource());
        return copy;
    }

    /**
     * True only when the stored selection is a single-server group holding exactly one profile
     * that equals this one under Profile.equals.
     */
    private boolean isSelected() {
        ServerGroup group = ServerGroupSelector.getSelectedGroup();
        if (group.type != 0) {
            return false;
        }
        return group.profiles != null && group.profiles.size() == 1 && group.profiles.get(0).equals(profile);
    }

    @Override
    public void bind(@NonNull ServerItemBinding viewBinding, int position) {
        // Make sure we have correct vip state.
        if (profile.isVip()) {
            viewBinding.vipBadge.setVisibility(View.VISIBLE);
            viewBinding.vipLabel.setVisibility(View.VISIBLE);
        } else {
            viewBinding.vipBadge.setVisibility(View.GONE);
            viewBinding.vipLabel.setVisibility(View.GONE);
        }

        // Load flag icon
        FlagUtils.loadFlag(viewBinding.flagView, group.countryCode);

        // Highlight selected item.
        viewBinding.selectIcon.setImageResource(isSelected() ? R.mipmap.fox_ic_server_selected : R.mipmap.fox_ic_server_unselect);

        // Highlight bg the last item.
        if (lastInGroup) {
            viewBinding.itemLayout.setBackgroundResource(R.drawable.bg_server_item_tail);
        } else {
            viewBinding.itemLayout.setBackgroundResource(R.drawable.bg_server_item);
        }

        // Update name.
        viewBinding.nameText.setText(profile.getName());
        viewBinding.itemLayout.setOnClickListener(this::onItemClick);

        // Evaluate the network latency.
        viewBinding.signalIcon.setImageResource(R.drawable.ic_signal_loading);
        // The position tag lets the async callback detect that the view has since been rebound to
        // another row.
        viewBinding.signalIcon.setTag(position);

        // Update/Evaluate server speed.
        String host = profile.getFormattedAddress();
        // A cached latency above 500 ms is drawn at once. At or below 500, the icon shows 0 ms
        // when ConnectionGuard.isDisconnectedAndAllowed returns true; otherwise a new measurement
        // starts unless one is already running. In that case the loading icon stays until that
        // measurement reports back.
        long speed = LatencyCache.get(host);
        if (speed > GOOD_PING_MS) {
            updateSignal(viewBinding.signalIcon, position, speed);
        } else {
            if (ConnectionGuard.isDisconnectedAndAllowed()) {
                updateSignal(viewBinding.signalIcon, position, 0);
            } else if (!isPingInProgress) {
                isPingInProgress = true;
                TaskRunner.get(com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication())
                        .run(new Callable<Long>() {
                            @Override
                            public Long call() throws Exception {
                                return ConnectionTester.measure(
                                        com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication(), profile);
                            }
                        }, new com.lzh.easythread.AsyncCallback<Long>() {
                            @Override
                            public void onFailed(Throwable e) {
                                isPingInProgress = false;
                                // A failed measurement shows the same icon as 0 ms and caches
                                // nothing.
                                updateSignal(viewBinding.signalIcon, position, 0);
                            }

                            @Override
                            public void onSuccess(Long speed) {
                                isPingInProgress = false;
                                updateSignal(viewBinding.signalIcon, position, speed);
                                // Save scanned speed to cache.
                                LatencyCache.put(host, speed);
                            }
                        });
            }
        }
    }

    /**
     * Maps latency to four icons: 0 to 500 ms gives level 1, 501 to 1000 gives 2, 1001 to 3000
     * gives 3, and anything larger or negative gives 4. For example, 750 gives level 2. The int
     * cast needs the tag that bind sets before any call.
     */
    public void updateSignal(@NonNull ImageView imageView, int targetPos, long speed) {
        int tag = (int) imageView.getTag();
        // Abort if the view has been rebound to another position.
        if (tag != targetPos) return;
        if (speed >= 0 && speed <= GOOD_PING_MS) {
            imageView.setImageResource(R.mipmap.fox_ic_signal_1);
        } else if (speed > GOOD_PING_MS && speed <= 1000) {
            imageView.setImageResource(R.mipmap.fox_ic_signal_2);
        } else if (speed > 1000 && speed <= 3000) {
            imageView.setImageResource(R.mipmap.fox_ic_signal_3);
        } else {
            imageView.setImageResource(R.mipmap.fox_ic_signal_4);
        }
    }


    /**
     * Each tap builds a fresh single-server group, so the listener never receives this item's own
     * group object.
     */
    private void onItemClick(View view) {
        ServerGroup item = buildSelectedGroup();
        listener.onServerSelected(item);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_item;
    }

    @NonNull
    @Override
    protected ServerItemBinding initializeViewBinding(@NonNull View view) {
        return ServerItemBinding.bind(view);
    }
}
