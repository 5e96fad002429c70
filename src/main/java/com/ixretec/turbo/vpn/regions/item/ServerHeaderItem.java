/*
 * A Groupie header row for one server group inside an ExpandableGroup. It shows the flag, the
 * name, an expand arrow and a selection mark. Tapping the arrow expands or collapses the group's
 * server rows, and tapping the rest of the row selects the whole group through the listener.
 * ExpandableGroup hands itself to this item through setExpandableGroup when it is built with it,
 * so section is set before bind runs.
 */
package com.ixretec.turbo.vpn.regions.item;

import DorraBex.LayoutServerListHeaderBinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.common.tool.FlagUtils;
import com.ixretec.turbo.vpn.regions.ServerSelectListener;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.viewbinding.BindableItem;

import org.jetbrains.annotations.NotNull;

public class ServerHeaderItem extends BindableItem<LayoutServerListHeaderBinding> implements ExpandableItem {

    /**
     * Set by setExpandableGroup; bind and onExpandClick dereference it, so the item is only usable
     * as the header of an ExpandableGroup.
     */
    private ExpandableGroup section;
    private ServerGroup group;
    private ServerSelectListener listener;

    public ServerHeaderItem(ServerGroup group, ServerSelectListener listener) {
        // Keeps a copy marked as a whole group (type 1) instead of the caller's object; the copy
        // shares the caller's profiles list.
        this.group = copyGroup(group);
        this.listener = listener;
    }

    private void setHeaderBackground(View view, boolean expanded) {
        if (expanded) {
            view.setBackgroundResource(R.drawable.bg_server_country_head_expand);
        } else {
            view.setBackgroundResource(R.drawable.bg_server_country_head_unexpand);
        }
    }

    /**
     * Toggles first, then reads the new state: the arrow rotates to 0 when expanded and -90 when
     * collapsed. The divider shows only while expanded. bind repeats the same styling because a
     * recycled view may carry another header's state.
     */
    private void onExpandClick(LayoutServerListHeaderBinding binding, View view) {
        section.onToggleExpanded();
        binding.serverHeaderExpandBtn.setRotation(section.isExpanded() ? 0 : -90);
        // Background follows the expanded state.
        setHeaderBackground(binding.getRoot(), section.isExpanded());
        binding.serverHeaderDivider.setVisibility(section.isExpanded() ? View.VISIBLE : View.INVISIBLE);
    }

    @NotNull
    private static ServerGroup copyGroup(ServerGroup group) {
        ServerGroup copy = new ServerGroup();
        copy.countryCode = group.countryCode;
        copy.groupId = group.groupId;
        copy.name = group.name;
        // 1 marks a whole group, 0 a single server.
        copy.type = 1;
        copy.setSource(group.getSource());
        copy.profiles = group.profiles;
        return copy;
    }

    /**
     * True only when the stored selection is a whole group with the same groupId; a single-server
     * selection from this group leaves the header unmarked.
     */
    private boolean isSelected() {
        ServerGroup group = ServerGroupSelector.getSelectedGroup();
        if (group.type != 1) {
            return false;
        }
        if (TextUtils.equals(group.groupId, this.group.groupId)) {
            return true;
        }
        return false;
    }

    /**
     * buildSmartGroup receives the group's VIP flag, so the activity can still require an ad for
     * VIP groups.
     */
    private void onSelectClick(View view) {
        ServerGroup item = ServerGroupSelector.buildSmartGroup(group, group.isVipGroup());
        listener.onServerSelected(item);
    }

    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup expandableGroup) {
        this.section = expandableGroup;
    }

    @NonNull
    @Override
    protected LayoutServerListHeaderBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListHeaderBinding.bind(view);
    }

    @Override
    public void bind(@NonNull LayoutServerListHeaderBinding viewBinding, int position) {
        // Listeners are set on every bind because a recycled binding may still hold another
        // header's lambdas.
        viewBinding.serverHeaderExpandBtn.setOnClickListener(v -> onExpandClick(viewBinding, v));
        viewBinding.serverHeaderContainer.setOnClickListener(v -> onSelectClick(v));
        setHeaderBackground(viewBinding.getRoot(), section.isExpanded());
        viewBinding.serverHeaderExpandBtn.setRotation(section.isExpanded() ? 0 : -90);
        viewBinding.serverHeaderDivider.setVisibility(section.isExpanded() ? View.VISIBLE : View.INVISIBLE);
        FlagUtils.loadFlag(viewBinding.serverHeaderFlag, group.countryCode);
        viewBinding.serverHeaderCountryName.setText(this.group.name);
        viewBinding.serverItemStatusView.setImageResource(isSelected() ? R.mipmap.fox_ic_server_selected : R.mipmap.fox_ic_server_unselect);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_header;
    }

}
