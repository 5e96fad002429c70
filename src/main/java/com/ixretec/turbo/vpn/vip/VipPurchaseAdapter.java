/*
 * RecyclerView adapter for purchase plan rows. Each row shows three text fields of a
 * ZenneNex.ShortcomingsMinimi_2 item, and the third is drawn struck through. Tapping a row passes
 * that item to the VipPlanSelection singleton. setItems replaces the whole list and redraws every
 * row.
 */
package com.ixretec.turbo.vpn.vip;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretec.turbo.vpn.R;

import java.util.ArrayList;
import java.util.List;

public class VipPurchaseAdapter extends RecyclerView.Adapter<VipPurchaseAdapter.ViewHolder> {
    /**
     * Starts empty, so the adapter shows no rows until setItems is called.
     */
    private List<ZenneNex.ShortcomingsMinimi_2> items = new ArrayList<>();

    /**
     * Passes the tapped item to the shared VipPlanSelection instance.
     */
    private void selectItem(int position) {
        // Uses the position captured when the row was bound, so the list must not shrink between
        // binding and the tap.
        ZenneNex.ShortcomingsMinimi_2 instance = items.get(position);
        com.ixretec.turbo.vpn.common.vip.server.vm.VipPlanSelection.getInstance()
                .select(instance);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_purchase, parent, false));
    }

    void setItems(List<ZenneNex.ShortcomingsMinimi_2> items) {
        // The caller's list is stored as it is, not copied, so later changes to it only appear
        // after another setItems or notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ZenneNex.ShortcomingsMinimi_2 instanceBean = this.items.get(position);
        holder.typeText.setText(instanceBean.ShortcomingsMinimi);
        holder.currentPriceText.setText(instanceBean.PeronosporaceaeVentriculitic);
        holder.pastPriceText.setText(instanceBean.CollectsEntozoon);
        // setFlags replaces all paint flags rather than adding to them. It runs on every bind
        // because row views are recycled.
        holder.pastPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // A new listener replaces the previous one on a recycled view, so each tap uses the
        // position bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView typeText;
        TextView currentPriceText;
        TextView pastPriceText;

        ViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.purchase_type);
            currentPriceText =itemView.findViewById(R.id.purchase_current_price);
            pastPriceText =itemView.findViewById(R.id.purchase_past_price);
        }
    }
}
