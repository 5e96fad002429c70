/*
 * Lazily creates one shared ExecutorManager through double-checked locking on a volatile field. It
 * hands out that manager's single-thread executor, so tasks submitted through it run one at a time
 * in submission order.
 */
package PribeVex;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorManager {
    private static volatile ExecutorManager instance;
    private ExecutorService executor;

    public ExecutorManager() {
        // 初始化单线程池
        executor = Executors.newSingleThreadExecutor();
    }

    public static ExecutorManager getInstance() {
        if (instance == null) {
            synchronized (ExecutorManager.class) {
                if (instance == null) {
                    instance = new ExecutorManager();
                }
            }
        }
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
