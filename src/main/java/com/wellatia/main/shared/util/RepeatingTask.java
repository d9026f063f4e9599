package com.wellatia.main.shared.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class RepeatingTask {


    public enum TaskResult {
        CONTINUE, // if we should run again after the interval is up
        STOP // do not run again
    }

    private Handler handler;
    private long intervalMs;
    private Runnable tick;
    private boolean running;

    private RepeatingTask() {

    }

    /**
     * Factory method
     * - Schedules a callable to be ran repeatedly on the main thread
     * - Remember to use start() to begin running.
     * - This task will automatically be stopped if an exception is encountered
     *
     * @param interval interval between task calls in milliseconds
     * @param task Code to run on main thread
     * @return the task, not yet started
     */
    public static RepeatingTask schedule(long interval,final Callable<TaskResult> task) {

        final RepeatingTask instance = new RepeatingTask();
        // Ties every run to the main thread, whatever thread schedule() is called from.
        instance.handler = new Handler(Looper.getMainLooper());
        instance.intervalMs = interval;
        instance.running = false;

        instance.tick = new Runnable()
        {
            @Override
            public void run()
            {
                try {

                    TaskResult result = task.call();

                    // A null result stops the task, the same as STOP.
                    if (result != null && result == TaskResult.CONTINUE) {
                        instance.handler.postDelayed(this, instance.intervalMs);
                        instance.running = true;
                    }
                    else {
                        instance.running = false;
                    }
                } catch (Exception e) {
                    // An exception ends the chain, and the task is not rescheduled.
                    instance.running = false;
                    e.printStackTrace();
                }
            }
        };

        return instance;

    }

    public RepeatingTask start() {
        // The guard stops a second chain of ticks from starting while one is already scheduled.
        if (!running) {
            handler.post(tick);
            running = true;
        }
        return this;
    }

    public RepeatingTask stop() {
        // The handler belongs to this instance, so only its own ticks are removed. A stop() made
        // inside the task is undone if the task then returns CONTINUE.
        handler.removeCallbacksAndMessages(null);
        running = false;
        return this;
    }
}
