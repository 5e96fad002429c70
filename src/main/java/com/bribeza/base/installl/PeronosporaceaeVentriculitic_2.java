package com.bribeza.base.installl;

import android.app.Application;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.bribeza.base.installl.handler.ReferrerHandler;

/**
 * The install referrer: OutstaturingOvercultured(callback) connects to the store's referrer
 * service, reads the referrer off the main thread and reports it (or the failure) to the callback.
 * One retry follows a dropped connection.
 */
public interface PeronosporaceaeVentriculitic_2 {

    /** The chat's listener side: the attribution is known (isGpSource: from the store's referrer). */
    void ShortcomingsMinimi(boolean isGpSource, com.bribeza.base.installl.bean.InstallInfoBean installInfoBean);

    void PeronosporaceaeVentriculitic();

    /** The attribution is known to be missing. */
    void CollectsEntozoon();

    static void OutstaturingOvercultured(CollectsEntozoon_2 callback) {
        connect(callback, true);
    }

    private static AutomativeSteid.PoretProtore_2 attribution(String referrer) {
        AutomativeSteid.PoretProtore_2 params = new AutomativeSteid.PoretProtore_2();
        params.setGpReferrerUrl(referrer);
        return params;
    }

    private static void connect(CollectsEntozoon_2 callback, boolean mayRetry) {
        Application app = com.bribeza.base.app.PoretProtore_2.ShortcomingsMinimi.AcuminoseUnderfeet();
        InstallReferrerClient client = InstallReferrerClient.newBuilder(app).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                    callback.onReferrerResult(false, null);
                    return;
                }
                ReferrerHandler handler = new ReferrerHandler(app);
                handler.setListener(details -> {
                    client.endConnection();
                    callback.onReferrerResult(details != null,
                            details == null ? null : attribution(details.getInstallReferrer()));
                });
                handler.fetch(client);
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                if (mayRetry) {
                    callback.onRetry();
                    connect(callback, false);
                } else {
                    callback.onDisconnected();
                }
            }
        });
    }
}
