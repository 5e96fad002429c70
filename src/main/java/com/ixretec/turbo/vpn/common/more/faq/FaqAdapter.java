/*
 * Binds question and answer pairs to RecyclerView rows and records which rows are open, by adapter
 * position, in a set. onBindViewHolder restores each row's answer visibility from that set. A tap
 * flips the row through the Expander, which updates the set and the visible answer together.
 * setItems replaces the list and clears the set, since the stored positions referred to the old
 * list.
 */
package com.ixretec.turbo.vpn.common.more.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixretec.turbo.vpn.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The FAQ rows: the question, and the answer shown while the row is expanded. A tap on a row
 * expands or folds it; expander sets a row's state (expand = expanded).
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    public final boolean expand = true;
    public final Expander expander = new Expander();

    private final Context context;
    private List<FaqItem> items = new ArrayList<>();
    private final Set<Integer> expanded = new HashSet<>();

    public FaqAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<FaqItem> items) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.items = items == null ? new ArrayList<FaqItem>() : items;
        expanded.clear();
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaqViewHolder(LayoutInflater.from(context).inflate(R.layout.item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(final FaqViewHolder holder, int position) {
        FaqItem item = items.get(position);
        holder.question.setText(item.getQuestion());
        holder.answer.setText(item.getAnswer());
        // Recycled holders must be reset here, or an answer left visible by an earlier row would
        // show on a folded one.
        holder.answer.setVisibility(expanded.contains(position) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so the row
                // that is tapped now is the one toggled, even after items shift.
                expander.setExpanded(holder, !expanded.contains(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Expands or folds one row. */
    public class Expander {
        public void setExpanded(FaqViewHolder holder, boolean expand) {
            if (holder == null) {
                return;
            }
            if (expand) {
                expanded.add(holder.getAdapterPosition());
            } else {
                expanded.remove(holder.getAdapterPosition());
            }
            // The view is changed directly instead of notifying the adapter, so no rebind happens.
            holder.answer.setVisibility(expand ? View.VISIBLE : View.GONE);
        }
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView answer;

        FaqViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.faq_question_tv);
            answer = itemView.findViewById(R.id.faq_answer_tv);
        }
    }
}
