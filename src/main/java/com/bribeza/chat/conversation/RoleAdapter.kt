/*
 * Shows role cards in a list that looks endless. The list is reported as three times its length,
 * and each adapter position is folded back onto a real role with position modulo size. One card is
 * highlighted by hiding its mask. setHighlight sends a payload so rows update only that mask,
 * while full binds set the image, name, tags and click handler. Roles arrive through submitRoles,
 * which diffs them in the background.
 */
package com.bribeza.chat.conversation

import DysphoniaUnconciliated.ChatItemRoleCardBinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bribeza.chat.data.response.RoleItem

class RoleAdapter : RecyclerView.Adapter<RoleAdapter.RoleViewHolder>() {

    class RoleViewHolder(val binding: ChatItemRoleCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var onItemClick: ((RoleItem) -> Unit)? = null

    /**
     * Roles are matched by roleId and compared by equals, and changes go straight to this adapter.
     */
    private val differ = AsyncListDiffer<RoleItem>(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder<RoleItem>(RoleDiffCallback()).build()
    )

    // 当前高亮位置（取模后的真实位置）
    private var currentHighlight: Int = 0

    // 标记是否是首次加载数据
    private var isInitialLoad: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleViewHolder {
        val binding = ChatItemRoleCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RoleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RoleViewHolder, position: Int) {
        val item = getRoleAt(position)
        bindRole(holder.binding, item)

        // (position % size) != currentHighlight 时显示遮罩，否则不显示
        val realPosition = position % differ.currentList.size
        holder.binding.roleCardMask.visibility = if (realPosition == currentHighlight) View.GONE else View.VISIBLE
    }

    override fun onBindViewHolder(holder: RoleViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any payload, such as the -1 sent by setHighlight, changes only the mask and leaves the
        // image alone. An empty payload list falls through to the full bind.
        if (payloads.isNotEmpty()) {
            // 有 payload，只更新高亮状态
            val realPosition = position % differ.currentList.size
            holder.binding.roleCardMask.visibility = if (realPosition == currentHighlight) View.GONE else View.VISIBLE
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun getRoleAt(position: Int): RoleItem {
        var realPosition = position % differ.currentList.size
        return differ.currentList[realPosition]
    }

    // 对外暴露当前的值
    fun getCurrentRoles(): List<RoleItem> {
        return differ.currentList
    }

    // 更新所有显示的高亮状态
    fun refreshAll(forceRefresh: Boolean) {
        notifyItemRangeChanged(0, itemCount, -1)
    }

    // 只更新高亮状态，不重绑定内容
    fun setHighlight(position: Int) {
        // With 4 roles, positions 2, 6 and 10 all highlight role 2. Every row is rebound because
        // the copies that were highlighted before need their mask shown again.
        val realPosition = position % differ.currentList.size
        currentHighlight = realPosition
        notifyItemRangeChanged(0, itemCount, -1)
    }

    private fun bindRole(binding: ChatItemRoleCardBinding, item: RoleItem) {
        // 检查Activity是否销毁
        val context = binding.root.context
        // Glide refuses to start a load for a destroyed activity, so the whole bind is skipped.
        if (context is Activity && context.isDestroyed) {
            return
        }

        // 使用Glide加载网络图片
        Glide.with(binding.root)
            .load(item.roleImage)
            .into(binding.roleCardImage)

        // 设置角色名称
        binding.name.setText(item.roleName)

        try {
            // 设置背景
            binding.roleCardBg.setBackgroundResource(NecklaceweedKudu.R.drawable.bg_role_card)

            // 设置标签文本：优先显示标签，没有标签则显示描述
            if (!item.roleTags.isEmpty()) {
                if (item.roleTags.size > 1) {
                    binding.roleCardTags.setText(
                        item.roleTags.get(0) + ","
                                + item.roleTags.get(1)
                    )
                } else {
                    binding.roleCardTags.setText(item.roleTags.get(0))
                }
            } else {
                binding.roleCardTags.setText(item.roleDescription)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // 点击事件
        binding.root.setOnClickListener {
            // 调用外部设置的回调函数

            if (onItemClick != null) {
                onItemClick!!.invoke(item)
            }
        }
    }

    override fun getItemCount(): Int {
        // With 5 roles there are 15 positions, and an empty list gives 0, so no bind ever divides
        // by zero.
        return differ.currentList.size * 3 // 实现无限循环
    }

    fun submitRoles(list: List<RoleItem>?, callback: (Int) -> Unit) {
        // The callback runs once the list is applied, with 0 for null.
        differ.submitList(list) {
            callback.invoke(list?.size ?: 0)
        }
    }

    fun setOnItemClick(itemClick: (RoleItem) -> Unit) {
        onItemClick = itemClick
    }

    class RoleDiffCallback : DiffUtil.ItemCallback<RoleItem>() {

        override fun areItemsTheSame(oldItem: RoleItem, newItem: RoleItem): Boolean {

            return oldItem.roleId == newItem.roleId
        }

        override fun areContentsTheSame(oldItem: RoleItem, newItem: RoleItem): Boolean {
            return oldItem == newItem
        }
    }
}
