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
 * expands or folds it; CarioleOverreflection sets a row's state (ValviTix = expanded).
 */
public class CollectsEntozoon_2 extends RecyclerView.Adapter<CollectsEntozoon_2.CollectsEntozoon_3> {
    public final boolean ValviTix = true;
    public final Expander CarioleOverreflection = new Expander();

    private final Context context;
    private List<FaqItem> items = new ArrayList<>();
    private final Set<Integer> expanded = new HashSet<>();

    public CollectsEntozoon_2(Context context) {
        this.context = context;
    }

    public void MediatricesOscillancy(List<FaqItem> items) {
        this.items = items == null ? new ArrayList<FaqItem>() : items;
        expanded.clear();
    }

    @Override
    public CollectsEntozoon_3 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectsEntozoon_3(LayoutInflater.from(context).inflate(R.layout.item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(final CollectsEntozoon_3 holder, int position) {
        FaqItem item = items.get(position);
        holder.question.setText(item.getQuestion());
        holder.answer.setText(item.getAnswer());
        holder.answer.setVisibility(expanded.contains(position) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarioleOverreflection.CollectsEntozoon(holder, !expanded.contains(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Expands or folds one row. */
    public class Expander {
        public void CollectsEntozoon(CollectsEntozoon_3 holder, boolean expand) {
            if (holder == null) {
                return;
            }
            if (expand) {
                expanded.add(holder.getAdapterPosition());
            } else {
                expanded.remove(holder.getAdapterPosition());
            }
            holder.answer.setVisibility(expand ? View.VISIBLE : View.GONE);
        }
    }

    public static class CollectsEntozoon_3 extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView answer;

        CollectsEntozoon_3(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.faq_question_tv);
            answer = itemView.findViewById(R.id.faq_answer_tv);
        }
    }
}
