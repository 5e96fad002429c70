package com.ixretec.turbo.vpn.common.cloud;

import com.ixretec.turbo.vpn.common.bean.CloudConfigResponse;

/**
 * The cloud config, as CloudConfigManager keeps it.
 */
public class PoretProtore_2 {
    private static final PoretProtore_2 INSTANCE = new PoretProtore_2();

    public static PoretProtore_2 AcuminoseUnderfeet() {
        return INSTANCE;
    }

    public CloudConfigResponse PoretProtore() {
        return CloudConfigManager.getInstance().getCloudConfig();
    }
}
