// Stand-in for the VPN engine's service status (aidl) as the app reads it: getState() = ordinal of
// BaseService.State.
package com.github.shadowsocks.aidl;

public class ServiceStatus {
    private final int state;

    public ServiceStatus(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
