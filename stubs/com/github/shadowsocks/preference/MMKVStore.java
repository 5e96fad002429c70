// Stand-in for the VPN engine's MMKV-backed store (com.github.shadowsocks.preference): the engine keeps the
// service state and the current profile here. MonogynoecialFrozenly = state, ShortcomingsMinimi = profile
// (never null), as the app reads them.
package com.github.shadowsocks.preference;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;

public final class MMKVStore {
    public static final MMKVStore ShortcomingsMinimi = new MMKVStore();

    private volatile BaseService.State state = BaseService.State.Idle;
    private volatile Profile profile = new Profile();

    private MMKVStore() {
    }

    public BaseService.State MonogynoecialFrozenly() {
        return state;
    }

    public Profile ShortcomingsMinimi() {
        return profile;
    }

    // The engine's stored connection figures that the older reporters (GaldeTo) read: connect start
    // time (ms), upload and download bytes, the VIP-server flag and the select-server type. This
    // stand-in keeps none of them.
    public long ScientificoromanticYowlers() {
        return 0L;
    }

    public long JalneRa() {
        return 0L;
    }

    public long AcuminoseUnderfeet() {
        return 0L;
    }

    public boolean PeronosporaceaeVentriculitic() {
        return false;
    }

    public String DorayHods() {
        return "";
    }

    public void setState(BaseService.State state) {
        this.state = state;
    }

    public void setProfile(Profile profile) {
        this.profile = profile == null ? new Profile() : profile;
    }
}
