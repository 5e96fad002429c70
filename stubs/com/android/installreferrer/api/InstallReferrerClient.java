// Stand-in for com.android.installreferrer.api.InstallReferrerClient (Play Install Referrer AAR, Google-only):
// the Play Store's referrer service. It hands the referrer string that the run sets in `referrer`
// (null = the service is unavailable); the connection result arrives on the main looper.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {
    /** Connection results. */
    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;

        private InstallReferrerResponse() {
        }
    }

    /** The referrer the store hands to this install. */
    public static String referrer = "utm_source=google-play&utm_medium=organic";

    private boolean ready;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = referrer != null;
            listener.onInstallReferrerSetupFinished(ready ? InstallReferrerResponse.OK : InstallReferrerResponse.SERVICE_UNAVAILABLE);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!ready) {
            throw new RemoteException("not connected");
        }
        return new ReferrerDetails(referrer, System.currentTimeMillis() / 1000);
    }

    public void endConnection() {
        ready = false;
    }

    /** Builds the client. */
    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
