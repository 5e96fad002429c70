/*
 * RecyclerView adapter that shows share targets as icon-and-label grid items. setTargets swaps in
 * a new list and redraws, and each bound row gets a click listener that calls ShareUtils.share for
 * its target. The click handler casts the stored context to Activity, so the adapter must be built
 * with an Activity.
 */
package com.ixretec.turbo.vpn.common.more.share;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShareTargetAdapter extends RecyclerView.Adapter<ShareTargetAdapter.ViewHolder> {


    /**
     * Starts empty so getItemCount is 0 before setTargets; later holds the caller's list itself,
     * not a copy.
     */
    private List<ShareTarget> targets = new ArrayList<>();
    /**
     * Used both to inflate rows and, cast to Activity, as the share host on click.
     */
    private Context context;

    ShareTargetAdapter(Context context) {
        this.context = context;
    }

    /**
     * Gives null only for an empty list; any other position is passed straight to get() with no
     * bounds check.
     */
    private ShareTarget getTarget(int position) {
        if (targets == null || targets.size() == 0) {
            return null;
        }
        return targets.get(position);

    }

    public void setTargets(@NonNull List<ShareTarget> targets) {
        // A null list is ignored, so the previous targets stay shown.
        if (targets == null) {
            return;
        }
        this.targets = targets;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            final ShareTarget target = getTarget(position);
            if (target == null) {
                return;
            }
            holder.iconView.setImageDrawable(target.getIcon());
            holder.labelView.setText(target.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares with no image URI or bitmap; the message comes from the
                    // invite_friend_msg format resource and the resolved share title is passed as
                    // shareFrom.
                    ShareUtils.share((Activity) context, target, null, null, MetaconidUnportrayed.R.string.invite_friend_msg, context.getResources().getString(MetaconidUnportrayed.R.string.invite_share_title));
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(MetaconidUnportrayed.R.layout.invite_channel_grid_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (targets == null) {
            return 0;
        }
        return targets.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Looks up the icon and label views once per created row so binding only sets their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView labelView;

        ViewHolder(View v) {
            super(v);
            iconView = v.findViewById(MetaconidUnportrayed.R.id.invite_app_iv);
            labelView = v.findViewById(MetaconidUnportrayed.R.id.invite_app_tv);
        }
    }
}
