/*
 * Shows the first list of a SuggestMessage, shuffled, and on each tap that passes the validator
 * swaps that row's text for a random unused entry of the second list, or removes the row once that
 * list is empty. Swapped texts sit in a position-keyed map that binding checks first; reset
 * replays the last setData input.
 */
package com.bribeza.chat.conversation

import DysphoniaUnconciliated.SuggestItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.data.response.SuggestMessage
import kotlin.collections.random

class SuggestMessageAdapter() : RecyclerView.Adapter<SuggestMessageAdapter.ViewHolder>() {
    private val items = mutableListOf<String>()

    private var originalData = SuggestMessage()
    private var currentData = SuggestMessage()

    /**
     * Keys are row positions, so removing a row must shift later keys; an empty string counts as
     * unreplaced.
     */
    private val replacements = mutableMapOf<Int, String>() // 存储每个位置被替换后的文本

    //数据合法校验
    private var validator: ((String) -> Boolean)? = null




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            SuggestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            val replacedText = replacements[position]
            val isReplaced = !replacedText.isNullOrEmpty()
            if (isReplaced) {
                text.setText(replacedText)
            } else {
                text.setText(items[position])
            }

            holder.binding.root.setOnClickListener {
                // With no validator the result is null, not true, so taps do nothing until
                // setValidator is called.
                if (validator?.invoke(text.text.toString()) != true) {
                    return@setOnClickListener
                }
                //随机替换
                if (currentData.two.isNotEmpty()) {
                    val replacement = currentData.two.random()
                    if (replacement != null) {
                        // The drawn text leaves only currentData's pool, so it is not drawn again
                        // until setData or reset.
                        replacements[position] = replacement
                        currentData.two.remove(replacement)
                    }

                } else {
                    items.removeAt(position) //删除这条数据
                    // The replacements after the removed row move up with their rows.
                    val shifted = replacements.filterKeys { it != position }
                        .mapKeys { (k, _) -> if (k > position) k - 1 else k }
                    // E.g. removing row 1 turns {0:a, 1:x, 2:b} into {0:a, 1:b}.
                    replacements.clear()
                    replacements.putAll(shifted)
                }

                // A full refresh, because a removal moves every later row.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setData(data: SuggestMessage) {
        // Own copies: used replacements are taken from currentData only, so reset() can restore them.
        currentData = data.copy(one = data.one.toMutableList(), two = data.two.toMutableList())
        originalData = data.copy(one = data.one.toMutableList(), two = data.two.toMutableList())
        replacements.clear()
        items.clear()
        items.addAll(data.one)
        items.shuffle()
        notifyDataSetChanged()
    }

    fun setValidator(listener: (String) -> Boolean) {
        this.validator = listener
    }


    /**
     * setData copies originalData again, so repeated resets start from the same pool.
     */
    fun reset() {
        setData(originalData)
    }

    class ViewHolder(val binding: SuggestItemBinding) : RecyclerView.ViewHolder(binding.root)
}
