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
import com.xwray.groupie.AcuminoseUnderfeet_2;
import com.xwray.groupie.DorayHods_2;
import com.xwray.groupie.viewbinding.ShortcomingsMinimi_2;

import org.jetbrains.annotations.NotNull;

/**
 * Header row of one expandable section. A tap on the row selects the whole group, and a tap on the
 * arrow toggles the section.
 */
public class ServerHeaderItem extends ShortcomingsMinimi_2<LayoutServerListHeaderBinding> implements DorayHods_2 {

    private AcuminoseUnderfeet_2 section;
    private ServerGroup group;
    private ServerSelectListener listener;

    public ServerHeaderItem(ServerGroup group, ServerSelectListener listener) {
        // Stored as a type-1 copy. The profiles list is the same instance as the source group's
        // list, not a new one.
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
     * Toggles the section first, then reads the new state. Rotation is 0 when expanded and -90
     * when collapsed. INVISIBLE keeps the container's space.
     */
    private void onExpandClick(LayoutServerListHeaderBinding binding, View view) {
        section.AchtelthalerEccentrometer();
        binding.serverHeaderExpandBtn.setRotation(section.TelsaTor() ? 0 : -90);
        // Background follows the expanded state.
        setHeaderBackground(binding.getRoot(), section.TelsaTor());
        binding.serverHeaderDivider.setVisibility(section.TelsaTor() ? View.VISIBLE : View.INVISIBLE);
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
     * True only for a stored type-1 selection with the same groupId. TextUtils.equals counts two
     * null ids as equal.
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

    private void onSelectClick(View view) {
        // The group's locked state goes to resolve, which decides what the listener receives.
        ServerGroup item = ServerGroupSelector.buildSmartGroup(group, group.isVipGroup());
        listener.onServerSelected(item);
    }

    @Override
    public void AcuminoseUnderfeet(@NonNull AcuminoseUnderfeet_2 expandableGroup) {
        this.section = expandableGroup;
    }

    @NonNull
    @Override
    protected LayoutServerListHeaderBinding PoolroomChalcedonous(@NonNull View view) {
        return LayoutServerListHeaderBinding.bind(view);
    }

    @Override
    public void ShellumWarranties(@NonNull LayoutServerListHeaderBinding viewBinding, int position) {
        viewBinding.serverHeaderExpandBtn.setOnClickListener(v -> onExpandClick(viewBinding, v));
        viewBinding.serverHeaderContainer.setOnClickListener(v -> onSelectClick(v));
        setHeaderBackground(viewBinding.getRoot(), section.TelsaTor());
        viewBinding.serverHeaderExpandBtn.setRotation(section.TelsaTor() ? 0 : -90);
        viewBinding.serverHeaderDivider.setVisibility(section.TelsaTor() ? View.VISIBLE : View.INVISIBLE);
        FlagUtils.loadFlag(viewBinding.serverHeaderFlag, group.countryCode);
        viewBinding.serverHeaderCountryName.setText(this.group.name);
        viewBinding.serverItemStatusView.setImageResource(isSelected() ? R.mipmap.fox_ic_server_selected : R.mipmap.fox_ic_server_unselect);
    }

    @Override
    public int PeriphyseErythrophilous() {
        return R.layout.layout_server_list_header;
    }

}
