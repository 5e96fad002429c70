/*
 * Shows a full-screen dialog, anchored to the right, that lists chat users and reports which row
 * was tapped. newInstance stores a background string in the arguments. Once the view exists,
 * initView loads that image on the IO dispatcher, blurs and tints it as the root background, and
 * wires the close button and list adapter. updateUsers refills the list that the adapter also
 * holds. A row tap dismisses the dialog and passes the position to onItemSelected.
 */
package com.bribeza.chat.conversation

import DysphoniaUnconciliated.ChatDialogRoleListBinding

import NecklaceweedKudu.R

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bribeza.chat.model.ChatUserInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatRoleListDialog : DialogFragment() {

    private lateinit var binding: ChatDialogRoleListBinding

    /**
     * A missing or null argument becomes an empty string, which is still handed to Glide.
     */
    private val background by lazy { arguments?.getString("background").orEmpty() }

    /**
     * The adapter keeps this same instance, so the list is changed in place and never reassigned.
     */
    private val users = mutableListOf<ChatUserInfo>()

    /**
     * The default does nothing, so the caller must set it for a selection to have any effect.
     */
    var onItemSelected: (Int) -> Unit = {}

    private val adapter by lazy {
        ChatUserAdapter(users) { position ->
            dismissAllowingStateLoss()
            onItemSelected(position)
        }
    }

    companion object {
        fun newInstance(background: String?): ChatRoleListDialog {
            return ChatRoleListDialog().apply {
                arguments = bundleOf(
                    "background" to background
                )
            }
        }
    }

    private fun initView() {
        lifecycleScope.launch {
            try {
                // Glide's submit().get() blocks until the bitmap is ready, so it runs off the main
                // thread.
                val bitmap = withContext(Dispatchers.IO) {
                    Glide.with(this@ChatRoleListDialog)
                        .asBitmap()
                        .load(background)
                        .submit()
                        .get()
                }
                val newBitmap = com.telsavio.telsavio.util.AppInfoUtil.blur(requireContext(), bitmap, 25f)
                // The color filter uses SRC_ATOP, so it tints only the bitmap's drawn pixels.
                binding.root.background =
                    BitmapDrawable(resources, newBitmap).apply {
                        setColorFilter(Color.parseColor("#B3000000"), PorterDuff.Mode.SRC_ATOP)
                    }
            } catch (e: Throwable) {
                // Any load or processing failure is only logged, and the root keeps its layout
                // background.
                e.printStackTrace()
            }
        }
        binding.chatRlClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.chatRlList.adapter = adapter
    }

    fun updateUsers(users: List<ChatUserInfo>) {
        this.users.clear()
        this.users.addAll(users)
        // The whole list is replaced, so the entire adapter is refreshed.
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SimpleDialogTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatDialogRoleListBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then. It makes the window fill
        // the screen with a transparent background.
        dialog?.window?.run {
            setStatusBarColor(Color.TRANSPARENT)
            val params = attributes
            params.gravity = Gravity.RIGHT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            setWindowAnimations(R.style.animate_dialog_right)
            setAttributes(params)
            setGravity(Gravity.RIGHT)
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        }
        dialog?.setOnDismissListener(this)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, which initView needs because it reads binding.
        initView()
    }

}
