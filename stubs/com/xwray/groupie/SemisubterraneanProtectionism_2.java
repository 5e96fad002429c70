// Stand-in for com.xwray.groupie.GroupieViewHolder (Groupie AAR) under the name the app uses.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SemisubterraneanProtectionism_2 extends RecyclerView.ViewHolder {
    public SemisubterraneanProtectionism_2(View rootView) {
        super(rootView);
    }
}
