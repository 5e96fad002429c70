/*
 * Checks connectivity by running two HTTPS tests, one and three seconds after start, on the main
 * handler. A worker waits for both under a ten-second timer. The combined code is 0 only when both
 * pass. A failed round is run once more before the Callback gets the code and the milliseconds
 * since that round began. The latch, resultCode and timer fields are shared between the worker
 * threads and the UI-thread timer.
 */
package com.ixretec.turbo.vpn.vpn;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.net.HttpsTester;
import com.lzh.easythread.AsyncCallback;
import com.bribeza.base.util.MainHandler;
import com.bribeza.base.util.TaskExecutor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public class ConnectivityTester {

    private static final int TIMEOUT_MS = 10000;
    private static final int FIRST_TEST_DELAY_MS = 1000;
    private static final int SECOND_TEST_DELAY_MS = 3000;

    private CountDownLatch latch;
    /**
     * Volatile because task callbacks and the UI-thread timer write it, and a worker reads it
     * after the latch opens.
     */
    private volatile int resultCode;

    private long startTimeMillis = 0L;
    private boolean retried = false;

    private CountDownTimer timeoutTimer;

    public interface Callback {
        void onResult(int code, long latencyMillis);
    }

    /**
     * Runs on a TaskExecutor worker. The await has no limit, so only the outer timer frees
     * runTestsAndWait if a test never answers.
     */
    private static Integer runConnectivityTests(Activity activity) throws Exception {
        CountDownLatch testLatch = new CountDownLatch(2);
        AtomicInteger firstResult = new AtomicInteger();
        AtomicInteger secondResult = new AtomicInteger();

        MainHandler.get().postDelayed(
                () -> runFirstTest(activity, testLatch, firstResult),
                FIRST_TEST_DELAY_MS);

        MainHandler.get().postDelayed(
                () -> runSecondTest(activity, testLatch, secondResult),
                SECOND_TEST_DELAY_MS);

        try {
            testLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // 0 only when both tests returned 0.
        return firstResult.get() | secondResult.get();
    }

    private static void runFirstTest(Activity activity, CountDownLatch latch, AtomicInteger result) {
        HttpsTester.INSTANCE.test(activity, (HttpsTester.Result item) ->
                recordFirstTestResult(latch, result, item)
        );
    }

    private static Unit recordFirstTestResult(CountDownLatch latch,
                                              AtomicInteger result,
                                              HttpsTester.Result testResult) {
        result.set(testResult.getCode());
        latch.countDown();
        // The Kotlin lambda must return Unit, and null is returned in its place.
        return null;
    }

    private static void runSecondTest(Activity activity, CountDownLatch latch, AtomicInteger result) {
        HttpsTester.INSTANCE.test(activity, (HttpsTester.Result top) ->
                recordSecondTestResult(latch, result, top)
        );
    }

    private static Unit recordSecondTestResult(CountDownLatch latch,
                                               AtomicInteger result,
                                               HttpsTester.Result top) {
        result.set(top.getCode());
        latch.countDown();
        return null;
    }

    /**
     * A new latch of one per round is opened by whichever comes first, the test task finishing or
     * the timer firing.
     */
    private Integer runTestsAndWait(Activity activity) throws Exception {
        latch = new CountDownLatch(1);
        startTestTask(activity);
        // The CountDownTimer is created on the UI thread, so its callbacks run there rather than
        // on the blocked worker.
        activity.runOnUiThread(this::startTimeout);

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return resultCode;
    }

    @WorkerThread
    private void startTestTask(Activity activity) {
        TaskExecutor.getInstance().runAsync(
                () -> runConnectivityTests(activity),
                new AsyncCallback<Integer>() {
                    @Override
                    public void onFailed(Throwable e) {
                        // A thrown test task counts as failure, the same code the timeout uses.
                        resultCode = 1;
                        latch.countDown();
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        resultCode = integer;
                        latch.countDown();
                    }
                }
        );
    }

    private void startTimeout() {
        scheduleTimeout();
    }

    private void scheduleTimeout() {
        // Ticks every 2500 ms do nothing. Only onFinish at TIMEOUT_MS matters.
        timeoutTimer = new CountDownTimer(TIMEOUT_MS, 2500L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                resultCode = 1;
                latch.countDown();
            }
        };
        timeoutTimer.start();
    }

    /**
     * resultCode starts at 1, so a round whose result never arrives reads as failure.
     */
    public void start(Activity activity, final Callback callback) {
        retried = false;
        startTimeMillis = System.currentTimeMillis();
        resultCode = 1;
        cancelTimeout();

        TaskExecutor.getInstance().runAsync(
                () -> runTestsAndWait(activity),
                new AsyncCallback<Integer>() {
                    @Override
                    public void onFailed(Throwable e) {
                        deliverResult(activity, callback);
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        deliverResult(activity, callback);
                    }
                }
        );
    }

    /**
     * Code 0 is reported at once. A nonzero code is reported only after a retry. Otherwise a
     * second round starts.
     */
    private void deliverResult(Activity activity, Callback callback) {
        cancelTimeout();
        if (callback == null) {
            return;
        }

        if (resultCode == 0) {
            long latency = elapsedSinceStart();
            callback.onResult(resultCode, latency);
            return;
        }

        if (retried) {
            long latency = elapsedSinceStart();
            callback.onResult(resultCode, latency);
            return;
        }

        // A failed first round is measured once more before reporting.
        start(activity, callback);
        // Set after start has reset it to false, so the second round's delivery reports whatever
        // code it gets.
        retried = true;
    }

    /**
     * For example, if a round started at 1,000,000 ms and is delivered at 1,004,200 ms, the result
     * is 4200. A retry resets the start time, so only the last round is measured.
     */
    private long elapsedSinceStart() {
        if (startTimeMillis > 0) {
            return System.currentTimeMillis() - startTimeMillis;
        }
        return 0;
    }

    public void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }
}
