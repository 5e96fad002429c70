package com.telsavio.telsavio.cloud;

import com.bribeza.networklibrary.common.util.ValueListener;
import com.ixretec.turbo.vpn.common.bean.CloudConfigResponse;
import com.ixretec.turbo.vpn.common.cloud.CloudConfigManager;
import com.telsavio.telsavio.task.CollectsEntozoon_2;

import java.util.HashMap;
import java.util.Map;

import LanreDor.PeronosporaceaeVentriculitic_2;

/**
 * The app's cloud config manager (CloudConfigManager) as the ad library calls it:
 * WingedMundanity / ParishesPosteroterminal = add / remove a listener of the delivered config.
 */
public class ShortcomingsMinimi_2 {
    private static final ShortcomingsMinimi_2 INSTANCE = new ShortcomingsMinimi_2();
    private final Map<CollectsEntozoon_2<PeronosporaceaeVentriculitic_2>, ValueListener<CloudConfigResponse>> listeners = new HashMap<>();

    public static ShortcomingsMinimi_2 InformalNursekeeper() {
        return INSTANCE;
    }

    public void WingedMundanity(CollectsEntozoon_2<PeronosporaceaeVentriculitic_2> listener) {
        ValueListener<CloudConfigResponse> forward = config -> listener.ShortcomingsMinimi(config);
        listeners.put(listener, forward);
        CloudConfigManager.getInstance().addListener(forward);
    }

    public void ParishesPosteroterminal(CollectsEntozoon_2<PeronosporaceaeVentriculitic_2> listener) {
        ValueListener<CloudConfigResponse> forward = listeners.remove(listener);
        if (forward != null) {
            CloudConfigManager.getInstance().removeListener(forward);
        }
    }
}
