/*
 * Base for background tasks run through a queue. Each task holds the shared PayloadCache. When its
 * result arrives, onTaskResult clears the owning queue's current slot and starts the next pending
 * task, so a subclass that overrides onTaskResult must call super or the queue stalls.
 */
package tasks;

import android.os.AsyncTask;

import cache.PayloadCache;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class ReferrerTask extends AsyncTask {
    public TaskQueue owner;
    public final PayloadCache request;

    public final void executeOn(ThreadPoolExecutor threadPoolExecutor) {
        executeOnExecutor(threadPoolExecutor);
    }

    public void onTaskResult(String result) {
        // Let the owning queue start its next task.
        TaskQueue taskQueue = this.owner;
        if (taskQueue != null) {
            // The owner is assumed to be a SerialTaskQueue; any other TaskQueue would throw
            // ClassCastException here.
            SerialTaskQueue serialTaskQueue = (SerialTaskQueue) taskQueue;
            serialTaskQueue.current = null;
            serialTaskQueue.scheduleNext();
        }
    }

    public ReferrerTask(PayloadCache request) {
        this.request = request;
    }

    @Override
    public void onPostExecute(Object result) {
        onTaskResult((String) result);
    }
}
