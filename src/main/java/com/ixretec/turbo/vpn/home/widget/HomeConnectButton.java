/*
 * Shows one of three states (idle, connecting or connected) by setting the label and the
 * background together; callers choose the state by calling the matching method whenever the VPN
 * state changes.
 */
package com.ixretec.turbo.vpn.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixretec.turbo.vpn.R;

/**
 * The connect button: its label and colour follow the VPN state.
 */
public class HomeConnectButton extends TextView {
    public HomeConnectButton(Context context) {
        this(context, null);
    }

    public HomeConnectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every new button starts idle until a caller sets another state.
        onUnConnect();
    }

    public void onUnConnect() {
        setText(R.string.home_connect_btn_idle);
        setBackgroundResource(R.drawable.bg_home_connect_btn_idle);
    }

    public void onConnecting() {
        setText(R.string.home_connect_btn_connecting);
        setBackgroundResource(R.drawable.bg_home_connect_btn_connecting);
    }

    public void onConnected() {
        setText(R.string.home_connect_btn_connected);
        setBackgroundResource(R.drawable.bg_home_connect_btn_connected);
    }
}
