package MetaconidUnportrayed;

import com.ixretec.turbo.vpn.R;

/**
 * The app's resource ids as its older code names them: ParishesPosteroterminal_2 = string,
 * InformalNursekeeper_2 = id, SemisubterraneanProtectionism_2 = layout, DorayHods_2 = color,
 * CollectsEntozoon_3 = array.
 */
public final class CollectsEntozoon_2 {
    public static final class ParishesPosteroterminal_2 {
        public static final int network_unavailable_warning_str = R.string.network_unavailable_warning_str;
        public static final int regions_group_smart_connect_str = R.string.regions_group_smart_connect_str;
        public static final int regions_smart_connect_fastest_server_str = R.string.regions_smart_connect_fastest_server_str;
        public static final int about_title = R.string.about_title;
        public static final int feedback_mail_title = R.string.feedback_mail_title;
        public static final int invite_friend_msg = R.string.invite_friend_msg;
        public static final int invite_friends_via_copy = R.string.invite_friends_via_copy;
        public static final int invite_friends_via_mms_1 = R.string.invite_friends_via_mms_1;
        public static final int invite_friends_via_more = R.string.invite_friends_via_more;
        public static final int invite_no_sms_client = R.string.invite_no_sms_client;
        public static final int invite_share_title = R.string.invite_share_title;
        public static final int share_copy_link_tips = R.string.share_copy_link_tips;
        public static final int share_invite_more_title = R.string.share_invite_more_title;
        public static final int share_title = R.string.share_title;
    }

    public static final class InformalNursekeeper_2 {
        public static final int about_app_version_tv = R.id.about_app_version_tv;
        public static final int about_check_for_updates_layout = R.id.about_check_for_updates_layout;
        public static final int about_privacy_policy_layout = R.id.about_privacy_policy_layout;
        public static final int faq_list = R.id.faq_list;
        public static final int faq_progressbar = R.id.faq_progressbar;
        public static final int invite_app_iv = R.id.invite_app_iv;
        public static final int invite_app_tv = R.id.invite_app_tv;
        public static final int recyler_fqa_list = R.id.recyler_fqa_list;
        public static final int wl_loading = R.id.wl_loading;
    }

    public static final class SemisubterraneanProtectionism_2 {
        public static final int activity_about = R.layout.activity_about;
        public static final int activity_faq = R.layout.activity_faq;
        public static final int activity_share = R.layout.activity_share;
        public static final int invite_channel_grid_item = R.layout.invite_channel_grid_item;
    }

    public static final class DorayHods_2 {
        public static final int color_FFB83B = R.color.color_FFB83B;
    }

    public static final class CollectsEntozoon_3 {
        public static final int invite_friends_channel_order = R.array.invite_friends_channel_order;
    }
}
