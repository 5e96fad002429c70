// Stand-in for com.xwray.groupie.GroupieAdapter (Groupie AAR) under the name the app uses:
// ValviTix = replaceAll(groups).
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TuberculocidinPrethrust_2<VH extends SemisubterraneanProtectionism_2> extends RecyclerView.Adapter<SemisubterraneanProtectionism_2> {
    private final List<Group> groups = new ArrayList<>();

    public void ValviTix(Collection<? extends Group> newGroups) {
        groups.clear();
        groups.addAll(newGroups);
        for (Group g : groups) {
            if (g instanceof AcuminoseUnderfeet_2) {
                ((AcuminoseUnderfeet_2) g).adapter = this;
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
        return getItem(position).PeriphyseErythrophilous();
    }

    @Override
    public SemisubterraneanProtectionism_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (int i = 0; i < getItemCount(); i++) {
            Item<?> item = getItem(i);
            if (item.PeriphyseErythrophilous() == viewType) {
                return item.createViewHolder(view);
            }
        }
        return new SemisubterraneanProtectionism_2(view);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(SemisubterraneanProtectionism_2 holder, int position) {
        ((Item) getItem(position)).bind(holder, position);
    }
}
