// Stand-in for com.xwray.groupie.ExpandableGroup (Groupie AAR) under the name the app uses:
// MonogynoecialFrozenly = add, AchtelthalerEccentrometer = onToggleExpanded, TelsaTor = isExpanded.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class AcuminoseUnderfeet_2 implements Group {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean expanded;
    TuberculocidinPrethrust_2<?> adapter;

    public AcuminoseUnderfeet_2(Group expandableItem, boolean isExpanded) {
        parent = expandableItem;
        expanded = isExpanded;
        ((DorayHods_2) expandableItem).AcuminoseUnderfeet(this);
    }

    public void MonogynoecialFrozenly(Group group) {
        children.add(group);
    }

    public void AchtelthalerEccentrometer() {
        expanded = !expanded;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean TelsaTor() {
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
