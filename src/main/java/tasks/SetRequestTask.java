/*
 * Adds the target session keys, JSON payload and timestamp used by the publishing tasks to the
 * base queued task.
 */
package tasks;

import cache.PayloadCache;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class SetRequestTask extends ReferrerTask {
    public final HashSet keys;
    public final JSONObject payload;
    public final long timestamp;

    public SetRequestTask(PayloadCache request, HashSet keys, JSONObject payload, long timestamp) {
        super(request);
        // Copied so later changes to the caller's set do not change which sessions this task
        // targets.
        this.keys = new HashSet(keys);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
