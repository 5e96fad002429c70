/*
 * Runs ReferrerTasks one at a time in FIFO order. enqueue links the task to this queue and starts
 * it if nothing is in flight. Each finishing task calls scheduleNext, which polls the next pending
 * task into current, and a null current means the queue is idle.
 */
package tasks;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialTaskQueue implements TaskQueue {
    public final ThreadPoolExecutor executor;
    public final ArrayDeque pending = new ArrayDeque();
    public ReferrerTask current = null;

    public final void enqueue(ReferrerTask referrerTask) {
        // This link is what lets the finished task call scheduleNext.
        referrerTask.owner = this;
        this.pending.add(referrerTask);
        // A running task will pull this one when it ends, so only an idle queue starts it
        // directly.
        if (this.current == null) {
            scheduleNext();
        }
    }

    public final void scheduleNext() {
        ReferrerTask referrerTask = (ReferrerTask) this.pending.poll();
        this.current = referrerTask;
        if (referrerTask != null) {
            referrerTask.executeOn(this.executor);
        }
    }

    public SerialTaskQueue() {
        // Single worker thread, so tasks run one after another.
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue);
    }
}
