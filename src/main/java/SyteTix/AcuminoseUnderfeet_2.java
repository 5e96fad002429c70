package SyteTix;

import com.telsavio.handler.R;

/**
 * Resource ids of the ad-handler library (package com.telsavio.handler) as its code names them:
 * MonogynoecialFrozenly_2 = layout, JalneRa_2 = id, PeriphyseErythrophilous_2 = string.
 */
public final class AcuminoseUnderfeet_2 {
    public static final class MonogynoecialFrozenly_2 {
        public static final int activity_splash = R.layout.activity_splash;
        public static final int dialog_vpn_running_hint = R.layout.dialog_vpn_running_hint;
    }

    public static final class JalneRa_2 {
        public static final int tv_sw_loading_info = R.id.tv_sw_loading_info;
        public static final int dialog_vpn_running_status_start_msg = R.id.dialog_vpn_running_status_start_msg;
        public static final int dialog_vpn_running_status_start_btn = R.id.dialog_vpn_running_status_start_btn;
    }

    public static final class PeriphyseErythrophilous_2 {
        public static final int app_name_str = R.string.app_name_str;
        public static final int dialog_switch_msg_connected = R.string.dialog_switch_msg_connected;
        public static final int dialog_switch_msg_stopped = R.string.dialog_switch_msg_stopped;
        public static final int dialog_switch_btn_connected = R.string.dialog_switch_btn_connected;
        public static final int dialog_switch_btn_stopped = R.string.dialog_switch_btn_stopped;
    }
}
