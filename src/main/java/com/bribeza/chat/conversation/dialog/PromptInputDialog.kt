/*
 * Shows a bottom-anchored dialog where the user types a prompt and picks an aspect ratio and an
 * inspiration, all kept in an activity-scoped AIArtViewModel. A text watcher mirrors the prompt
 * into the view model and turns the clear, create and send controls on or off. Tapping create
 * first checks whether ads are enabled or an ad is ready. It then runs a sensitivity check in a
 * coroutine, and either dismisses and fires the ad and submit callbacks, or highlights the flagged
 * words. A soft-keyboard listener, added in onStart and removed in onStop, swaps the ratio row and
 * create button for a done button while typing.
 */
package com.bribeza.chat.conversation.dialog

import DysphoniaUnconciliated.PromptInputBinding
import NecklaceweedKudu.R
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.telsavio.handler.handler.InterstitialAds
import com.telsavio.handler.handler.RewardAds
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.widget.BaseDialogFragment
import com.bribeza.chat.conversation.AdHelper
import com.bribeza.chat.conversation.UserRights
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.model.AIArtViewModel
import kotlinx.coroutines.launch

class PromptInputDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(): PromptInputDialog {
            return PromptInputDialog()
        }
    }

    /**
     * onSubmitted is assigned by setOnSubmit and runs only after a passed check with pending
     * selections. onCancelled runs when the check passes but pendingSelections is empty.
     */
    var onSubmitted: (() -> Unit)? = null
    var onCancelled: (() -> Unit)? = null
    private var onShowAd: (() -> Unit)? = null

    /** Gets the prompt, ratio and inspiration that were submitted. */
    fun setOnSubmit(onSubmit: (String?, RatioItem, String?) -> Unit) {
        // The lambda reads the view model when it is invoked, not when it is set, so it gets the
        // prompt as it stands at submit time. The ratio falls back to RatioItem.defaultRatio()
        // when none is selected, and the inspiration id is null when none is chosen.
        onSubmitted = {
            onSubmit(viewModel.promptInput.value, viewModel.selectedRatio.value ?: RatioItem.defaultRatio(),
                viewModel.selectedInspiration?.id)
        }
    }

    /** Runs when the picture's ad is due, just before the submit. */
    fun setOnShowAd(showAd: () -> Unit) {
        onShowAd = showAd
    }
    private lateinit var binding: PromptInputBinding
    private val viewModel: AIArtViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AIArtViewModel::class.java)
    }

    /**
     * One instance is added to both lists below. It holds only the fixed spacing, so a single
     * instance serves both lists.
     */
    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        private val spacing = SizeUtils.dp2px(10f)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Only the first item gets a leading gap
            if (position <= 0) {
                outRect.left = spacing
            }
            // Every item gets a 10dp right gap, so neighbours sit 10dp apart and the last item
            // also has a trailing 10dp.
            outRect.right = spacing
        }
    }

    private val ratioAdapter: RatioAdapter by lazy {
        RatioAdapter()
    }
    private val inspirationAdapter: InspirationAdapter by lazy {
        InspirationAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PromptInputBinding.inflate(inflater, container, false)
        AdHelper.init(requireContext())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is made edge-to-edge, full width and content height, and pinned to the
        // bottom. Its background is transparent so the layout's own background shows.
        val window = dialog?.window
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.setStatusBarColor(Color.TRANSPARENT);
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes = lp
        }
        // Back presses and outside touches do not close the dialog. Only the cancel button and the
        // passed-check path dismiss it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            onKeyboardChanged(height)
        }
    }

    // Drops the keyboard listener of onStart, so it does not outlive the dialog on the activity.
    override fun onStop() {
        super.onStop()
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both controls start disabled until the watcher sees non-blank text.
        binding.create.isEnabled = false
        binding.sendButton.isEnabled = false

        binding.adIcon.visibility = if (UserRights.isAdFree()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.adIcon.setImageResource(R.drawable.qr_ic_ad_grey)
        binding.etPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Blank text, including whitespace-only text such as "   ", hides clear, disables
            // create and send, and shows the grey ad icon. Non-blank text reverses all of that.
            // The prompt is then pushed to the view model, with null becoming "".
            override fun afterTextChanged(s: Editable?) {
                val visibility = if (s.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.clear.visibility = visibility
                binding.create.isEnabled = !s.isNullOrBlank()
                binding.adIcon.setImageResource(if (!s.isNullOrBlank()) {
                    R.drawable.qr_ic_ad_new
                } else {
                    R.drawable.qr_ic_ad_grey
                })
                binding.sendButton.isEnabled = !s.isNullOrBlank()
                viewModel.updatePrompt(s?.toString() ?: "")
            }

        })

        // This runs after the watcher is attached, so a restored non-blank prompt re-enables the
        // buttons at once.
        binding.etPrompt.setText(viewModel.promptInput.value)

        // The view model prompt and ratio are reset first. setText("") then fires the watcher,
        // which calls updatePrompt("") again and hides this button.
        binding.clear.setOnClickListener {
            viewModel.updatePrompt("")
            viewModel.setRatio(null)
            binding.etPrompt.setText("")
        }
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val spaceItemDecoration = SpaceItemDecoration()
        binding.radioRecyclerview.addItemDecoration(spaceItemDecoration)
        binding.radioRecyclerview.adapter = ratioAdapter
        binding.inspirationRecyclerview.addItemDecoration(spaceItemDecoration)
        binding.inspirationRecyclerview.adapter = inspirationAdapter
        // This reapplies the selected inspiration once the list is ready, repeating the step at
        // the end of onViewCreated, so the adapter can mark an item that did not exist earlier.
        inspirationAdapter.setOnReady {
            activity?.let { AdHelper.hideLoading(it) }
            val selected = viewModel.selectedInspiration
            if (selected != null) {
                binding.etPrompt.setText(selected.prompt)
                viewModel.setRatio(selected.ratio)
                inspirationAdapter.select(selected)
            }
        }
        // The prompt is filled through setText, so the watcher carries it into the view model. The
        // ratio is taken from the clicked inspiration.
        inspirationAdapter.setOnItemClickListener {
            activity?.let { AdHelper.hideLoading(it) }
            binding.etPrompt.setText(it.prompt)
            viewModel.setRatio(it.ratio)

        }
        // The selection goes through the view model. The selectedRatio observer below then marks
        // it in the adapter, so the highlight follows view model state.
        ratioAdapter.setOnItemClickListener {
            viewModel.selectRatio(it)

        }
        // The observers are bound to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed.
        viewModel.inspirations.observe(viewLifecycleOwner) {
            inspirationAdapter.submitList(it)
        }
        viewModel.ratios.observe(viewLifecycleOwner) {
            ratioAdapter.submitList(it)
        }
        viewModel.selectedRatio.observe(viewLifecycleOwner) {
            ratioAdapter.select(it)
        }
        // This button is visible only while the keyboard is up. Hiding the keyboard triggers
        // onKeyboardChanged, which restores the normal controls.
        binding.done.setOnClickListener {
            KeyboardUtils.hideSoftInput(dialog?.window)
        }
        val onClickListener = View.OnClickListener {
            activity?.let { AdHelper.showLoading(it) }
            val popup = FragmentLoadingPopup(this@PromptInputDialog)
            // The safe cast yields false when the value is null or not a Boolean.
            val isInit = (UserRights.adsEnabledState().value as? Boolean) ?: false
            // Without ads enabled, an ad must be ready before generating
            if (!isInit && !RewardAds.isReady(BaseApplication.getInstance()) && !InterstitialAds.isReady(BaseApplication.getInstance())) {
                // Both ad types are asked to load and the click ends here, so the user must tap
                // create again.
                AdHelper.showAdLoadingTip(requireContext())
                ToastUtils.showShort("Ads are loading, please wait, let's chat first")
                InterstitialAds.load(BaseApplication.getInstance(), "")
                RewardAds.load(BaseApplication.getInstance(), "")
                return@OnClickListener

            }
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
            // fragment is destroyed mid-check. The loading popup covers the checkSensitive call.
            lifecycleScope.launch {
                popup.showPopupWindow()
               val sensitiveResult = viewModel.checkSensitive()
                popup.dismiss()
                // A null result leads to nothing further, and the dialog stays open. flagged false
                // submits or cancels, and flagged true highlights the offending words.
                if (sensitiveResult != null && sensitiveResult.flagged == false) {
                    // The dialog is dismissed first, then the ad callback runs, then submit.
                    // Submit still works after dismissal because it reads the activity-scoped view
                    // model.
                    if (viewModel.pendingSelections.isNotEmpty()) {
                        dismissAllowingStateLoss()
                        onShowAd?.invoke()
                        onSubmitted?.invoke()
                    } else {
                        onCancelled?.invoke()
                        dismissAllowingStateLoss()
                    }
                } else if (sensitiveResult != null && sensitiveResult.flagged == true) {
                    AdHelper.showSensitiveWarning(requireContext())
                    val sensitiveCheckFailureDialog =
                        SensitiveCheckFailureDialog.newInstance(sensitiveResult.nsfwWords.joinToString())
                    val content = binding.etPrompt.text?.toString() ?: ""
                    val spannableString = SpannableString(content)
                    // Only the first case-sensitive occurrence of each word is coloured. For
                    // example, in "red cat red" the word "red" is coloured only at 0..3.
                    for (word in sensitiveResult.nsfwWords) {
                        val colorSpan = ForegroundColorSpan(Color.parseColor("#FFF14172"))
                        val index = content.indexOf(word)
                        if (index != -1) {
                            spannableString.setSpan(
                                colorSpan,
                                index,
                                index + word.length,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    }
                    // Setting the spanned text fires the watcher, which writes the same prompt
                    // back to the view model.
                    binding.etPrompt.setText(spannableString)
                    sensitiveCheckFailureDialog.show(childFragmentManager, null)
                }
            }
        }
        binding.create.setOnClickListener(onClickListener)
        // This applies an already chosen inspiration when the view is built. The onReady callback
        // repeats it once the list has loaded.
        val selected = viewModel.selectedInspiration
        if (selected != null) {
            binding.etPrompt.setText(selected.prompt)
            viewModel.setRatio(selected.ratio)
            inspirationAdapter.select(selected)
        }
    }

    /**
     * The height argument is not used, and visibility is read from KeyboardUtils instead. Cancel
     * uses INVISIBLE rather than GONE, so it keeps its space while the keyboard is up.
     */
    private fun onKeyboardChanged(height: Int) {
        activity?.let {
            val visible = KeyboardUtils.isSoftInputVisible(it)
            binding.aspectRatioTitle.visibility = if (visible) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.radioRecyclerview.visibility = if (visible) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.create.visibility = if (visible) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.done.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.cancelButton.visibility = if (visible) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }

    }


}
