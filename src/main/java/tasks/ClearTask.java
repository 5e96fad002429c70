/*
 * Drops the cache's last payload in the background, so the next SuccessTask compares against null;
 * its null result still lets the queue advance.
 */
package tasks;

import cache.PayloadCache;

public final class ClearTask extends ReferrerTask {
    @Override
    public final Object doInBackground(Object[] params) {
        this.request.lastPayload = null;
        return null;
    }

    public ClearTask(PayloadCache request) {
        super(request);
    }
}
