package com.ixretec.turbo.vpn;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.ixretec.turbo.vpn.vip.VipCountdownBinder;

/**
 * Keeps a text showing the remaining VPN time (HH:MM:SS) that the backend gives, counting down
 * while the VPN is connected (the countdown of vip.AcuminoseUnderfeet_2, shown through
 * VipCountdownBinder). CollectsEntozoon binds the text, PoretProtore asks the backend afresh,
 * AcuminoseUnderfeet stops the countdown unless the VPN still runs (its time still counts).
 */
public class WeldeZa_2 {
    private TextView timeText;

    public void CollectsEntozoon(Activity activity, TextView text) {
        timeText = text;
        if (activity instanceof AppCompatActivity && text != null) {
            new VipCountdownBinder().bind((AppCompatActivity) activity, text, null);
        }
    }

    /** Starts or refreshes the countdown from the backend's time. */
    public void PoretProtore() {
        com.ixretec.turbo.vpn.vip.AcuminoseUnderfeet_2.AcuminoseUnderfeet().sync(null);
    }

    /** Stops the countdown when the VPN no longer runs. */
    public void AcuminoseUnderfeet() {
        if (MMKVStore.ShortcomingsMinimi.MonogynoecialFrozenly() != BaseService.State.Connected) {
            com.bribeza.base.timer.ShortcomingsMinimi_2.AcuminoseUnderfeet().cancel();
        }
    }
}
