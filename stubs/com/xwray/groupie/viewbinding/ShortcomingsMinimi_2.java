// Stand-in for com.xwray.groupie.viewbinding.BindableItem (Groupie viewbinding AAR) under the name the app
// uses: ShellumWarranties = bind(binding, position), PeriphyseErythrophilous = getLayout,
// PoolroomChalcedonous = initializeViewBinding. Its holder is the in-tree ViewBindingHolder.
package com.xwray.groupie.viewbinding;

import android.view.View;

import com.xwray.groupie.Item;

public abstract class ShortcomingsMinimi_2<T extends androidx.viewbinding.ViewBinding> extends Item<ViewBindingHolder<T>> {
    public abstract void ShellumWarranties(T viewBinding, int position);

    protected abstract T PoolroomChalcedonous(View view);

    @Override
    public ViewBindingHolder<T> createViewHolder(View itemView) {
        return new ViewBindingHolder<>(PoolroomChalcedonous(itemView));
    }

    @Override
    public void bind(ViewBindingHolder<T> holder, int position) {
        ShellumWarranties(holder.binding, position);
    }
}
