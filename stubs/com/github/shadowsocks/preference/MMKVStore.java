// Stand-in for the VPN engine's MMKV-backed store (com.github.shadowsocks.preference): the engine keeps the
// service state and the current profile (never null) here.
package com.github.shadowsocks.preference;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;

public final class MMKVStore {
    public static final MMKVStore INSTANCE = new MMKVStore();

    private volatile BaseService.State state = BaseService.State.Idle;
    private volatile Profile profile = new Profile();
    private volatile String selectType = "";

    private MMKVStore() {
    }

    public BaseService.State getState() {
        return state;
    }

    public Profile getProfile() {
        return profile;
    }

    // The engine's stored connection figures that the older reporters (GaldeTo) read: connect start
    // time (ms) and upload and download bytes as Core keeps them, the profile's VIP flag and the
    // select-server type the app hands over with the profile.
    public long getConnectedAt() {
        return Core.INSTANCE.connectedAt();
    }

    public long getTxTotal() {
        return Core.INSTANCE.txTotal();
    }

    public long getRxTotal() {
        return Core.INSTANCE.rxTotal();
    }

    public boolean isVip() {
        return profile.isVip();
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public void setState(BaseService.State state) {
        this.state = state;
    }

    public void setProfile(Profile profile) {
        this.profile = profile == null ? new Profile() : profile;
    }
}
