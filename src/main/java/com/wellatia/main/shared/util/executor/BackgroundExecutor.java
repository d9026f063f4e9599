package com.wellatia.main.shared.util.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Hands work finished on a background thread back to the main thread, where views may be touched.
 */
public class BackgroundExecutor implements Executor {
    private static BackgroundExecutor instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BackgroundExecutor() {
    }

    public static synchronized BackgroundExecutor getInstance() {
        if (instance == null) {
            instance = new BackgroundExecutor();
        }
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
