package com.telsavio.telsavio.util;

/**
 * Runs a task on the main thread.
 */
public class JalneRa_2 {
    public static void ShortcomingsMinimi(Runnable task) {
        PeronosporaceaeVentriculitic_2.ShortcomingsMinimi().post(task);
    }
}
