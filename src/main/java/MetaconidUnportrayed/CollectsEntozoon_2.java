package MetaconidUnportrayed;

import com.ixretec.turbo.vpn.R;

/**
 * The app's resource ids as its older code names them: ParishesPosteroterminal_2 = string.
 */
public final class CollectsEntozoon_2 {
    public static final class ParishesPosteroterminal_2 {
        public static final int network_unavailable_warning_str = R.string.network_unavailable_warning_str;
        public static final int regions_group_smart_connect_str = R.string.regions_group_smart_connect_str;
        public static final int regions_smart_connect_fastest_server_str = R.string.regions_smart_connect_fastest_server_str;
    }
}
