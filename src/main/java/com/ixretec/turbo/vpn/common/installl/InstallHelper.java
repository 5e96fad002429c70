package com.ixretec.turbo.vpn.common.installl;

import AutomativeSteid.PoretProtore_2;

import com.ixretec.turbo.vpn.common.ad.AdManager;
import com.ixretec.turbo.vpn.common.ad.helper.AdInitHelper;
import com.bribeza.base.install.CollectsEntozoon_2;

/**
 * Runs the post-install setup once the install callback reports back.
 */
public class InstallHelper extends CollectsEntozoon_2 {

    public static void initAfterInstall() {
        com.bribeza.base.installl.PeronosporaceaeVentriculitic_2.OutstaturingOvercultured(new com.bribeza.base.installl.CollectsEntozoon_2() {
            @Override
            public void CollectsEntozoon(boolean success, PoretProtore_2 result) {
                // Both callbacks run the same three calls in the same order, and the success flag
                // and result are ignored. Keep the two paths in step. The third callback does
                // nothing.
                AdManager.INSTANCE.initialize();
                com.ixretec.turbo.vpn.common.cloud.ServerConfigManager.fetchServerConfig(com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet(),
                        true, null);
                AdInitHelper.initSdk(com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet());
            }

            @Override
            public void PeronosporaceaeVentriculitic() {
                AdManager.INSTANCE.initialize();

                com.ixretec.turbo.vpn.common.cloud.ServerConfigManager.fetchServerConfig(com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet(),
                        true, null);

                AdInitHelper.initSdk(com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet());
            }

            @Override
            public void ShortcomingsMinimi() {

            }
        });
    }
}
