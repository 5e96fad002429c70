/*
 * Starts the install-referrer fetch and, once it reports either a result or a service
 * disconnection, initializes the ad manager, requests the server config with the flag set to true,
 * and initializes the ad SDK. A retry notice does nothing, so startup waits for one of the other
 * two callbacks.
 */
package com.ixretec.turbo.vpn.common.installl;

import AutomativeSteid.ReferrerBean;

import com.ixretec.turbo.vpn.common.ad.AdManager;
import com.ixretec.turbo.vpn.common.ad.helper.AdInitHelper;
import com.bribeza.base.install.InstallState;

public class InstallHelper extends InstallState {

    public static void initAfterInstall() {
        com.bribeza.base.installl.InstallReferrer.fetch(new com.bribeza.base.installl.ReferrerResultCallback() {
            @Override
            public void onResult(boolean success, ReferrerBean result) {
                // AdManager goes first; CloudConfigManager.refreshCloudConfig returns early while
                // AdManager reports itself uninitialized. The success flag and referrer result are
                // not used.
                AdManager.INSTANCE.initialize();
                com.ixretec.turbo.vpn.common.cloud.ServerConfigManager.fetchServerConfig(com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication(),
                        true, null);
                AdInitHelper.initSdk(com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication());
            }

            @Override
            public void onServiceDisconnected() {
                // Repeats the success path, so a lost referrer service does not block ad and
                // server-config setup.
                AdManager.INSTANCE.initialize();

                com.ixretec.turbo.vpn.common.cloud.ServerConfigManager.fetchServerConfig(com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication(),
                        true, null);

                AdInitHelper.initSdk(com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication());
            }

            @Override
            public void onRetrying() {

            }
        });
    }
}
