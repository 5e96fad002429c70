/*
 * Reads install referrer details off the main thread and hands them to a listener on the main
 * thread. fetch submits the blocking client call to a single-thread executor. deliver then posts
 * the outcome through a Handler bound to the main looper.
 */
package com.bribeza.base.installl.handler;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReferrerHandler {

    private ReferrerListener listener = null;
    private Handler mainHandler = null;
    private Context context;

    public ReferrerHandler(Context context){
        this.context = context;
    }

    public interface ReferrerListener {
        void onReferrerDetails(ReferrerDetails details);
    }

    public void setListener(ReferrerListener l) {
        listener = l;
    }

    /**
     * The main-looper Handler is created lazily on first delivery. The listener is read only when
     * the posted task runs, so a listener set before then still receives the result.
     */
    private void deliver(final ReferrerDetails details) {
        if (mainHandler == null) {
            mainHandler = new Handler(context.getMainLooper());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onReferrerDetails(details);
                }
            }
        });
    }

    ExecutorService executor = Executors.newSingleThreadExecutor();



    public void fetch(InstallReferrerClient client) {

        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    ReferrerDetails details = client.getInstallReferrer();
                    deliver(details);
                } catch (RemoteException e) {
                    // A RemoteException is delivered as null, so listeners must handle null
                    // details.
                    deliver(null);
                }
            }
        });
    }

}
