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

    public void setState(BaseService.State state) {
        this.state = state;
    }

    public void setProfile(Profile profile) {
        this.profile = profile == null ? new Profile() : profile;
    }
}
