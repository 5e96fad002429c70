// Stand-in for com.xwray.groupie.GroupieAdapter (Groupie AAR): only the members the app calls.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupieAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<GroupieViewHolder> {
    private final List<Group> groups = new ArrayList<>();

    public void replaceAll(Collection<? extends Group> newGroups) {
        groups.clear();
        groups.addAll(newGroups);
        for (Group g : groups) {
            if (g instanceof ExpandableGroup) {
                ((ExpandableGroup) g).adapter = this;
            }
        }
        notifyDataSetChanged();
    }

    public Item<?> getItem(int position) {
        for (Group g : groups) {
            if (position < g.getItemCount()) {
                return g.getItem(position);
            }
            position -= g.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group g : groups) {
            count += g.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayout();
    }

    @Override
    public GroupieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // The holder comes from the first item whose layout matches, found by a scan of every
        // position; the real adapter remembers the item for each view type. With no match, a bare
        // GroupieViewHolder is made.
        for (int i = 0; i < getItemCount(); i++) {
            Item<?> item = getItem(i);
            if (item.getLayout() == viewType) {
                return item.createViewHolder(view);
            }
        }
        return new GroupieViewHolder(view);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(GroupieViewHolder holder, int position) {
        ((Item) getItem(position)).bind(holder, position);
    }
}
