package com.telsavio.telsavio.util;

/**
 * Runs a task on the main thread.
 */
public class ThreadUtil {
    public static void runOnMainThread(Runnable task) {
        HandlerUtil.getMainHandler().post(task);
    }
}
