// Stand-in for com.xwray.groupie.ExpandableItem (Groupie AAR).
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
