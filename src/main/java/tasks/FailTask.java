/*
 * Publishes a payload string to the registered sessions whose id is in the task's key set and
 * marks each publisher with state 3. The background step only converts the payload to a string.
 * The session walk runs afterwards in onPostExecute, on the thread AsyncTask posts results to, and
 * then control returns to the queue through the base class.
 */
package tasks;

import adsession.AdSession;
import cache.PayloadCache;
import core.CommandPublisher;
import core.SessionRegistry;
import publisher.SessionPublisher;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class FailTask extends SetRequestTask {
    @Override
    public final void onTaskResult(String result) {
        SessionRegistry registry = SessionRegistry.instance;
        // With no registry, nothing is published, but the queue still advances below.
        if (registry != null) {
            Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator();
            while (iterator.hasNext()) {
                AdSession adSession = (AdSession) iterator.next();
                if (this.keys.contains(adSession.id)) {
                    SessionPublisher sessionPublisher = adSession.publisher;
                    // Skips publishers stamped later than this task, so a task at 100 leaves a
                    // publisher at 120 alone, and skips those already in state 3 so the same
                    // failure is not sent twice.
                    if (this.timestamp >= sessionPublisher.timestamp && sessionPublisher.state != 3) {
                        sessionPublisher.state = 3;
                        CommandPublisher.instance.callMethod(sessionPublisher.getTarget(), "setNativeViewHierarchy", result, sessionPublisher.sessionId);
                    }
                }
            }
        }
        // Called last so the next queued task starts only after all matching sessions are handled.
        super.onTaskResult(result);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        return this.payload.toString();
    }

    public FailTask(PayloadCache request, HashSet keys, JSONObject payload, long timestamp) {
        super(request, keys, payload, timestamp);
    }

    @Override
    public final void onPostExecute(Object result) {
        onTaskResult((String) result);
    }
}
