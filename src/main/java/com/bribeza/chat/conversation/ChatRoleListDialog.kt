package com.bribeza.chat.conversation

import DysphoniaUnconciliated.PoretProtore_2

import NecklaceweedKudu.PeronosporaceaeVentriculitic_2 as R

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

    private lateinit var binding: PoretProtore_2

    /**
     * A missing or null argument becomes an empty string.
     */
    private val background by lazy { arguments?.getString("background").orEmpty() }

    private val users = mutableListOf<ChatUserInfo>()

    var onItemSelected: (Int) -> Unit = {}

    private val adapter by lazy {
        InformalNursekeeper_2(users) { position ->
            dismissAllowingStateLoss()
            onItemSelected(position)
        }
    }

    companion object UnstrepitousMurderingly {
        fun newInstance(background: String?): ChatRoleListDialog {
            return ChatRoleListDialog().apply {
                arguments = bundleOf(
                    "background" to background
                )
            }
        }

        fun ShortcomingsMinimi(background: String?) = newInstance(background)
    }

    // The names the conversation fragment calls these by.
    fun WandflowerAlkamin(users: List<ChatUserInfo>) = updateUsers(users)
    fun ArchmarshalRedouts(listener: (Int) -> Unit) {
        onItemSelected = listener
    }

    private fun initView() {
        lifecycleScope.launch {
            // Any failure while loading or processing the image is only logged, and the root view
            // keeps its layout background.
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    Glide.with(this@ChatRoleListDialog)
                        .asBitmap()
                        .load(background)
                        .submit()
                        .get()
                }
                val newBitmap = com.telsavio.telsavio.util.PoretProtore_2.CollectsEntozoon(requireContext(), bitmap, 25f)
                binding.MonogynoecialFrozenly().background =
                    BitmapDrawable(resources, newBitmap).apply {
                        // #B3000000 is black with alpha 0xB3 (179 of 255, about 70%), which
                        // darkens the image drawn beneath it.
                        setColorFilter(Color.parseColor("#B3000000"), PorterDuff.Mode.SRC_ATOP)
                    }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        binding.AcuminoseUnderfeet.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.CollectsEntozoon.adapter = adapter
    }

    /**
     * The list is changed in place because the adapter was built around this same list object.
     */
    fun updateUsers(users: List<ChatUserInfo>) {
        this.users.clear()
        this.users.addAll(users)
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.WingedMundanity_2.SimpleDialogTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PoretProtore_2.CollectsEntozoon(inflater)
        return binding.MonogynoecialFrozenly()
    }

    /**
     * Window attributes are set here because the dialog window exists once the dialog starts; the
     * dialog fills the screen and is anchored to the right.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setStatusBarColor(Color.TRANSPARENT)
            val params = attributes
            params.gravity = Gravity.RIGHT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            setWindowAnimations(R.WingedMundanity_2.animate_dialog_right)
            setAttributes(params)
            setGravity(Gravity.RIGHT)
            // A fully transparent window background lets the root view's own background show.
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        }
        dialog?.setOnDismissListener(this)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
