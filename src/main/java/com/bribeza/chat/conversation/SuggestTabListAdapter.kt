/*
 * Renders fixed tab labels with one selected position, drawn at full alpha with its indicator
 * visible, while other tabs are dimmed to 0.6 with the indicator hidden. A tap reports its
 * position to the listener, moves the selection and rebinds only the old and new rows;
 * setSelectedPosition rebinds every row instead.
 */
package com.bribeza.chat.conversation

import DysphoniaUnconciliated.SuggestTabItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SuggestTabListAdapter(list: List<String>? = null) :
    RecyclerView.Adapter<SuggestTabListAdapter.ViewHolder>() {
    private val items = mutableListOf<String>()
    /**
     * Starts at 0, so the first tab is shown selected before any tap or setSelectedPosition call.
     */
    private var selectedPosition = 0
    private var onTabSelected: (position: Int) -> Unit = {}

    init {
        if (list != null) {
            items.addAll(list)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            SuggestTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val text = items[position]
        holder.binding.run {
            tabText.text = text
            tabText.isSelected = selectedPosition == position
            root.isSelected = selectedPosition == position
            if (selectedPosition == position) {
                tabText.alpha = 1.0F
                indicator.visibility = View.VISIBLE
            } else {
                tabText.alpha = 0.6F
                indicator.visibility = View.INVISIBLE
            }

            holder.binding.root.setOnClickListener {
                // Read when the tap happens rather than taken from the bind call, so it reflects
                // the holder's current place.
                val clickedPosition = holder.absoluteAdapterPosition
                onTabSelected.invoke(clickedPosition)
                holder.binding.tabText.isSelected = true
                val lastPosition = selectedPosition
                selectedPosition = clickedPosition
                // Both rows are rebound so the old tab loses its indicator and the new one gains
                // it; tapping the selected tab rebinds that row twice.
                notifyItemChanged(lastPosition)
                notifyItemChanged(clickedPosition)
            }
        }
    }

    fun clearSelection(lastPosition: Int){
    }

    fun setOnTabSelectedListener(listener: (position: Int) -> Unit) {
        this.onTabSelected = listener
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Every row is rebound, since the previous selection has already been overwritten.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: SuggestTabItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
