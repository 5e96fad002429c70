// Stand-in for com.xwray.groupie.GroupieViewHolder (Groupie AAR).
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This holder keeps only the view; the real holder also tracks its item and click listeners.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(View rootView) {
        super(rootView);
    }
}
