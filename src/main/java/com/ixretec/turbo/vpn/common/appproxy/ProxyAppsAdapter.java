/*
 * setApps fills the full list, and setShowAll derives the visible subset from it. Rows bind to
 * that subset, and a tap flips the row's AppInfo in place before save writes every unproxied
 * package from the full list.
 */
package com.ixretec.turbo.vpn.common.appproxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixretec.turbo.vpn.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import PadronaNoneruditely.AppInfo;

/**
 * The per-app proxy rows: the stored (left-out) apps first, then the others. The box is checked
 * while the app goes through the VPN; a change saves the set of unchecked apps and tells the
 * listener. It shows all apps, or only the unchecked ones (setShowAll); it starts
 * with all apps when none is stored.
 */
public class ProxyAppsAdapter extends RecyclerView.Adapter<ProxyAppsAdapter.Holder> {
    private final Context context;
    private ProxyAppsChangeListener listener;
    private final List<AppInfo> apps = new ArrayList<>();
    /**
     * Rows index into this list. It is rebuilt only by setShowAll, so a row flipped while the list
     * is filtered stays visible until the next rebuild.
     */
    private final List<AppInfo> shown = new ArrayList<>();
    private boolean showAll;

    public ProxyAppsAdapter(Context context) {
        this.context = context;
    }

    public void setListener(ProxyAppsChangeListener listener) {
        this.listener = listener;
    }

    public void setApps(List<AppInfo> proxied, List<AppInfo> others) {
        apps.clear();
        apps.addAll(proxied);
        apps.addAll(others);
        setShowAll(context, proxied.isEmpty());
    }

    public void setShowAll(Context context, boolean showAll) {
        this.showAll = showAll;
        shown.clear();
        for (AppInfo app : apps) {
            // With showAll off, only apps whose proxied flag is false are kept.
            if (showAll || !app.proxied) {
                shown.add(app);
            }
        }
        // Every position may have changed, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    private void save() {
        // The linked set keeps list order and collapses repeated package names. The whole set is
        // saved on every change, not just the app that was toggled.
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        for (AppInfo app : apps) {
            if (!app.proxied) {
                packages.add(app.packageName);
            }
        }
        ProxyAppsHelper.saveProxyApps(context, packages);
        if (listener != null) {
            listener.onProxyAppsChanged();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_proxy_app, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final AppInfo app = shown.get(position);
        holder.icon.setImageDrawable(app.icon);
        holder.name.setText(app.label);
        holder.check.setChecked(app.proxied);
        // Both listeners are set again on every bind because holders are reused; each one captures
        // this position's AppInfo.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap flips the flag and then syncs the box by hand.
                app.proxied = !app.proxied;
                holder.check.setChecked(app.proxied);
                save();
            }
        });
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled itself, so its new state is copied to the app.
                app.proxied = holder.check.isChecked();
                save();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the visible subset, not the full list.
        return shown.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final CheckBox check;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.proxy_app_icon);
            name = itemView.findViewById(R.id.proxy_app_name);
            check = itemView.findViewById(R.id.proxy_app_switch);
        }
    }
}
