/*
 * Groupie view holder that keeps a generated view binding and passes its root view to the base
 * holder as the item view.
 */
package com.xwray.groupie.viewbinding;

import androidx.annotation.NonNull;

import com.xwray.groupie.GroupieViewHolder;

public class ViewBindingHolder<T extends androidx.viewbinding.ViewBinding> extends GroupieViewHolder {

    public final T binding;

    public ViewBindingHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
