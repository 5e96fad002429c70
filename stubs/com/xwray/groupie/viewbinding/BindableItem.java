// Stand-in for com.xwray.groupie.viewbinding.BindableItem (Groupie viewbinding AAR). Its holder is the in-tree
// ViewBindingHolder.
package com.xwray.groupie.viewbinding;

import android.view.View;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends androidx.viewbinding.ViewBinding> extends Item<ViewBindingHolder<T>> {
    public abstract void bind(T viewBinding, int position);

    protected abstract T initializeViewBinding(View view);

    @Override
    public ViewBindingHolder<T> createViewHolder(View itemView) {
        return new ViewBindingHolder<>(initializeViewBinding(itemView));
    }

    /**
     * The real item also has a bind overload with payloads, which this stub lacks.
     */
    @Override
    public void bind(ViewBindingHolder<T> holder, int position) {
        bind(holder.binding, position);
    }
}
