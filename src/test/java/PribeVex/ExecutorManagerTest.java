/*
 * Checks that ExecutorManager hands out one shared executor that runs tasks one after another on a
 * single thread, in submission order.
 */
package PribeVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ExecutorManagerTest {
    @Test
    public void oneSharedExecutorRunsTasksInOrderOnOneThread() throws Exception {
        ExecutorService executor = ExecutorManager.getInstance().getExecutor();
        assertSame(executor, ExecutorManager.getInstance().getExecutor());
        List<String> runs = new CopyOnWriteArrayList<>();
        for (int i = 0; i < 5; i++) {
            int n = i;
            executor.execute(() -> runs.add(n + ":" + Thread.currentThread().getName()));
        }
        // An empty task submitted last waits up to five seconds. With one thread running in order,
        // its completion means all five earlier tasks have run.
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        // Each record is "n:" plus the thread name. For n below 10 the prefix is two characters,
        // so substring(2) yields the thread name, which every record must share.
        String thread = runs.get(0).substring(2);
        for (int i = 0; i < 5; i++) {
            assertEquals(i + ":" + thread, runs.get(i));
        }
    }
}
