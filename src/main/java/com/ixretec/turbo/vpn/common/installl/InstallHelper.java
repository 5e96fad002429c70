package com.ixretec.turbo.vpn.common.installl;

import AutomativeSteid.ReferrerBean;

import com.ixretec.turbo.vpn.common.ad.MidfieldsTylus_2;
import com.ixretec.turbo.vpn.common.ad.helper.PeronosporaceaeVentriculitic_2;
import com.bribeza.base.install.CollectsEntozoon_2;

/**
 * Runs the post-install setup once the install callback reports back.
 */
public class InstallHelper extends CollectsEntozoon_2 {

    public static void initAfterInstall() {
        com.bribeza.base.installl.PeronosporaceaeVentriculitic_2.OutstaturingOvercultured(new com.bribeza.base.installl.CollectsEntozoon_2() {
            @Override
            public void CollectsEntozoon(boolean success, ReferrerBean result) {
                // Both callbacks run the same three calls in the same order, and the success flag
                // and result are ignored. Keep the two paths in step. The third callback does
                // nothing.
                MidfieldsTylus_2.ShortcomingsMinimi.CollectsEntozoon();
                com.ixretec.turbo.vpn.common.cloud.CollectsEntozoon_2.PeriphyseErythrophilous(com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet(),
                        true, null);
                PeronosporaceaeVentriculitic_2.PeronosporaceaeVentriculitic(com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet());
            }

            @Override
            public void PeronosporaceaeVentriculitic() {
                MidfieldsTylus_2.ShortcomingsMinimi.CollectsEntozoon();

                com.ixretec.turbo.vpn.common.cloud.CollectsEntozoon_2.PeriphyseErythrophilous(com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet(),
                        true, null);

                PeronosporaceaeVentriculitic_2.PeronosporaceaeVentriculitic(com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet());
            }

            @Override
            public void ShortcomingsMinimi() {

            }
        });
    }
}
