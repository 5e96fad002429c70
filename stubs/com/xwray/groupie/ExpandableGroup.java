// Stand-in for com.xwray.groupie.ExpandableGroup (Groupie AAR): only the members the app calls.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup implements Group {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean expanded;
    GroupieAdapter<?> adapter;

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        parent = expandableItem;
        expanded = isExpanded;
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
    }

    public void add(Group group) {
        children.add(group);
    }

    /**
     * With an adapter set by replaceAll, the whole list redraws; the real group reports only the
     * child range inserted or removed. Without an adapter, only the flag changes.
     */
    public void onToggleExpanded() {
        expanded = !expanded;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public int getItemCount() {
        int count = parent.getItemCount();
        if (expanded) {
            for (Group g : children) {
                count += g.getItemCount();
            }
        }
        return count;
    }

    @Override
    public Item<?> getItem(int position) {
        if (position < parent.getItemCount()) {
            return parent.getItem(position);
        }
        position -= parent.getItemCount();
        for (Group g : children) {
            if (position < g.getItemCount()) {
                return g.getItem(position);
            }
            position -= g.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }
}
