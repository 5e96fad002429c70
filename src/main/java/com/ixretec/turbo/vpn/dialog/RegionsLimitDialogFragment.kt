/*
 * Shows a full-screen dialog that cannot be cancelled, whose visible button sends the user to the
 * launcher home screen. Taps on the title and on tv_white_user are counted, and a long press on
 * either acts only when its count is exactly nine. On the title it shows the signed-in user's uid.
 * Once the uid is shown, later long presses ask the view model to check the whitelist. On
 * tv_white_user, or when the view model reports true, a whitelist flag is stored under a fixed key
 * and the dialog closes.
 */
package com.ixretec.turbo.vpn.dialog

import DorraBex.DialogRegionsLimitBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.ixretec.turbo.vpn.R
import com.ixretec.turbo.vpn.HomeHelper
import com.ixretec.turbo.vpn.dialog.base.BaseFullScreenDialogFragment
import com.bribeza.base.app.ApplicationHolder
import com.bribeza.base.auth.SignedInUser
import com.bribeza.base.viewmodel.VipCheckViewModel
import com.bribeza.cache.storage.KeyValueStore

class RegionsLimitDialogFragment : BaseFullScreenDialogFragment(), View.OnClickListener, View.OnLongClickListener {

    private lateinit var binding: DialogRegionsLimitBinding
    /**
     * Becomes true only after a uid is shown. From then on, a long press on the title runs the
     * whitelist check instead.
     */
    private var userShown = false
    /**
     * The counters never reset, so a tenth tap disables the long press for good: after 9 taps it
     * works, after 10 it does nothing.
     */
    private var titleClicks = 0
    private var whiteUserClicks = 0
    /**
     * Built straight from the factory, so each dialog gets its own instance that is kept in no
     * ViewModelStore.
     */
    private val viewModel = ViewModelProvider.AndroidViewModelFactory(
        ApplicationHolder.INSTANCE.getApplication()
    ).create(VipCheckViewModel::class.java)

    companion object {

        @JvmStatic
        fun show(manager: FragmentManager): RegionsLimitDialogFragment {
            return RegionsLimitDialogFragment().apply {
                show(manager, RegionsLimitDialogFragment::class.java.simpleName)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogRegionsLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside taps cannot close it, which leaves the OK button or the hidden
        // paths.
        isCancelable = false
        binding.dialogRegionsTittle.setOnLongClickListener(this)
        binding.dialogRegionsTittle.setOnClickListener(this)
        binding.dialogRegionsLimitOk.setOnClickListener(this)
        binding.tvWhiteUser.setOnLongClickListener(this)
        binding.tvWhiteUser.setOnClickListener(this)
        // Stores the same flag as the tv_white_user path before dismissing; false results are
        // ignored.
        viewModel.getWhiteListed().observe(this, {
            if (it) {
                KeyValueStore.put("sp_key_app_white_list_user", true)
                dismiss()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_regions_limit_ok -> {
                try {
                    // The cast gives null when the fragment is detached. Errors are printed and
                    // swallowed, and the dialog stays open.
                    HomeHelper.goToLauncherHome(activity as AppCompatActivity?)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            R.id.dialog_regions_tittle -> titleClicks++
            R.id.tv_white_user -> whiteUserClicks++
        }
    }

    // Hidden actions: a long press only takes effect after exactly nine taps on the same view
    override fun onLongClick(v: View): Boolean {
        when (v.id) {
            R.id.dialog_regions_tittle -> {
                // Any long press here reruns the check, whatever the tap count.
                if (userShown) {
                    viewModel.checkWhiteList()
                    return true
                }
                if (titleClicks != 9) return true
                val user = SignedInUser.INSTANCE.get()
                if (user != null) {
                    userShown = true
                    binding.dialogRegionsTittle.text = user.uid
                } else {
                    // userShown stays false, so a later long press can retry while the count is
                    // still nine.
                    binding.dialogRegionsTittle.text = "User error"
                }
                return true
            }
            R.id.tv_white_user -> {
                if (whiteUserClicks != 9) return true
                KeyValueStore.put("sp_key_app_white_list_user", true)
                dismiss()
                return true
            }
        }
        // Every long press is reported as handled, including those that do nothing.
        return true
    }

}
