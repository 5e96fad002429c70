/*
 * Publishes a payload to matching sessions only when it differs from the payload last recorded in
 * the shared PayloadCache. doInBackground compares and records the payload on the queue's worker
 * thread. onTaskResult then walks the registered sessions whose id is in the key set and whose
 * publisher is not stamped later than the task, sets their state to 2 and passes the payload on,
 * before control returns to the queue.
 */
package tasks;

import adsession.AdSession;
import cache.PayloadCache;
import core.CommandPublisher;
import core.SessionRegistry;
import json.JsonUtils;
import publisher.SessionPublisher;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class SuccessTask extends SetRequestTask {
    @Override
    public final void onTaskResult(String result) {
        // A null result means the payload matched the last one, so no session is touched, but the
        // queue still advances.
        if (!TextUtils.isEmpty(result)) {
            SessionRegistry registry = SessionRegistry.instance;
            if (registry != null) {
                Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator();
                while (iterator.hasNext()) {
                    AdSession adSession = (AdSession) iterator.next();
                    if (this.keys.contains(adSession.id)) {
                        SessionPublisher sessionPublisher = adSession.publisher;
                        // There is no state check here, so a publisher already in state 2 receives
                        // the payload again, and a task stamped 100 updates a publisher stamped 90
                        // but not one stamped 120.
                        if (this.timestamp >= sessionPublisher.timestamp) {
                            sessionPublisher.state = 2;
                            CommandPublisher.instance.callMethod(sessionPublisher.getTarget(), "setNativeViewHierarchy", result, sessionPublisher.sessionId);
                        }
                    }
                }
            }
        }
        super.onTaskResult(result);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        // An unchanged payload is not published again.
        if (JsonUtils.isEqual(this.payload, this.request.lastPayload)) {
            return null;
        }
        // Recorded before the result is delivered, so a following SuccessTask with an equal
        // payload returns null.
        this.request.lastPayload = this.payload;
        return this.payload.toString();
    }

    public SuccessTask(PayloadCache request, HashSet keys, JSONObject payload, long timestamp) {
        super(request, keys, payload, timestamp);
    }

    @Override
    public final void onPostExecute(Object result) {
        onTaskResult((String) result);
    }
}
