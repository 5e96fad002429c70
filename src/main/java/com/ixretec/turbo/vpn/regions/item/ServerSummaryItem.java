/*
 * A groupie row bound through a hand-written ViewBinding. bind marks the row selected when the
 * currently selected group has type 2. A tap passes the listener a group that
 * ServerGroupSelector.buildAutoGroup builds from the list given to the constructor.
 */
package com.ixretec.turbo.vpn.regions.item;

import android.view.View;
import android.widget.TextView;

import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.cloud.ServerGroupSelector;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;
import com.ixretec.turbo.vpn.regions.ServerSelectListener;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.List;

/**
 * First row of the region list: the auto group over all servers (fastest server).
 */
public class ServerSummaryItem extends BindableItem<ServerSummaryItem.Binding> {
    /**
     * Kept by reference and read only on tap, so changes the caller makes to this list later are
     * included in the group that is built.
     */
    private final List<ServerGroup> groups;
    private final ServerSelectListener listener;

    public ServerSummaryItem(List<ServerGroup> groups, ServerSelectListener listener) {
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public void bind(Binding binding, int position) {
        // The selection is read on every bind, so a row that is bound again after the selection
        // changes shows the new mark.
        ServerGroup current = ServerGroupSelector.getSelectedGroup();
        binding.selectIcon.setImageResource(current.type == 2 ? R.mipmap.fox_ic_server_selected : R.mipmap.fox_ic_server_unselect);
        binding.root.setOnClickListener(v -> listener.onServerSelected(ServerGroupSelector.buildAutoGroup(groups)));
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_summary;
    }

    @Override
    protected Binding initializeViewBinding(View view) {
        return new Binding(view);
    }

    /** Views of layout_server_list_summary. */
    public static final class Binding implements androidx.viewbinding.ViewBinding {
        final View root;
        final android.widget.ImageView selectIcon;
        final TextView nameText;

        Binding(View root) {
            this.root = root;
            selectIcon = root.findViewById(R.id.server_summary_select_icon);
            nameText = root.findViewById(R.id.server_summary_name);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
