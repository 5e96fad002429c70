// Stand-in for com.xwray.groupie.ExpandableItem (Groupie AAR) under the name the app uses:
// AcuminoseUnderfeet = setExpandableGroup.
package com.xwray.groupie;

public interface DorayHods_2 {
    void AcuminoseUnderfeet(AcuminoseUnderfeet_2 onToggleListener);
}
