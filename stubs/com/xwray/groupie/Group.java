// Stand-in for com.xwray.groupie.Group (Groupie AAR): a run of items in the adapter.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item<?> getItem(int position);
}
