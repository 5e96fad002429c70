package com.ixretec.turbo.vpn.dialog

import DorraBex.GirosolsChurchyard_2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.ixretec.turbo.vpn.R
import com.ixretec.turbo.vpn.WingedMundanity_2
import com.ixretec.turbo.vpn.dialog.base.BaseFullScreenDialogFragment
import com.bribeza.base.app.PoretProtore_2
import com.bribeza.base.auth.DorayHods_2
import com.bribeza.base.viewmodel.ShortcomingsMinimi_2
import com.bribeza.cache.storage.ScientificoromanticYowlers_2

class RegionsLimitDialogFragment : BaseFullScreenDialogFragment(), View.OnClickListener, View.OnLongClickListener {

    private lateinit var binding: GirosolsChurchyard_2
    private var userShown = false
    private var titleClicks = 0
    private var whiteUserClicks = 0
    private val viewModel = ViewModelProvider.AndroidViewModelFactory(
        PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet()
    ).create(ShortcomingsMinimi_2::class.java)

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
        binding = GirosolsChurchyard_2.PoretProtore(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = false
        binding.WatchmanshipTowned.setOnLongClickListener(this)
        binding.WatchmanshipTowned.setOnClickListener(this)
        binding.UnstrepitousMurderingly_3.setOnClickListener(this)
        binding.NondelegateGisants.setOnLongClickListener(this)
        binding.NondelegateGisants.setOnClickListener(this)
        viewModel.InformalNursekeeper().observe(this, {
            if (it) {
                ScientificoromanticYowlers_2.ArchmarshalRedouts("sp_key_app_white_list_user", true)
                dismiss()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_regions_limit_ok -> {
                try {
                    WingedMundanity_2.PeronosporaceaeVentriculitic(activity as AppCompatActivity?)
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
                if (userShown) {
                    viewModel.MidfieldsTylus()
                    return true
                }
                if (titleClicks != 9) return true
                val user = DorayHods_2.AcuminoseUnderfeet.PeronosporaceaeVentriculitic()
                if (user != null) {
                    userShown = true
                    binding.WatchmanshipTowned.text = user.AcuminoseUnderfeet()
                } else {
                    binding.WatchmanshipTowned.text = "User error"
                }
                return true
            }
            R.id.tv_white_user -> {
                if (whiteUserClicks != 9) return true
                ScientificoromanticYowlers_2.ArchmarshalRedouts("sp_key_app_white_list_user", true)
                dismiss()
                return true
            }
        }
        return true
    }

}
