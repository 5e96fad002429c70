/*
 * Base adapter for rows of text chips. Subclasses give each label; submitList replaces the items
 * and then calls onAttachedList. A tap selects that chip, redraws all rows and then reports the
 * item to the click listener.
 */
package com.bribeza.chat.conversation.dialog

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A row of selectable text chips; the selected one is highlighted. */
abstract class ChipAdapter<T> : RecyclerView.Adapter<ChipAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    protected val items = mutableListOf<T>()
    /**
     * Compared with == when binding, so an equal item in a new list stays highlighted; null
     * highlights nothing.
     */
    private var selected: T? = null
    private var onClick: (T) -> Unit = {}

    protected abstract fun label(item: T): String

    fun submitList(list: List<T>?) {
        items.clear()
        // A null list leaves the adapter empty.
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
        // Runs after the new items are in place, so subclasses can read items here.
        onAttachedList()
    }

    protected open fun onAttachedList() {}

    fun select(item: T?) {
        selected = item
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (T) -> Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = label(item)
        holder.text.setTextColor(if (item == selected) Color.parseColor("#FFB300") else Color.WHITE)
        holder.text.setOnClickListener {
            // Selection changes before the listener runs, so the listener already sees the new
            // chip highlighted.
            select(item)
            onClick(item)
        }
    }

    override fun getItemCount() = items.size
}
