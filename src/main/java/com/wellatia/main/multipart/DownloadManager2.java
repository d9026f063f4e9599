/*
 * Runs batches of file downloads on a shared two-thread pool and reports each result back on the
 * main thread. A Task is built by create() or download(), given its listeners through chained
 * setters, and runs only once start() puts it in the running map and submits one job that fetches
 * its paths one after another. cancel() removes the task from that map and raises its volatile
 * flag, which the job reads before each file and before posting callbacks. fetch() turns a path
 * into a URL, streams the body into a .part file in AppState.cachePath and renames it over the
 * final name.
 */
package com.wellatia.main.multipart;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads server files into the event's cache folder (AppState.cachePath), one batch a task.
 * Each downloaded file is reported to the DownloadListener2, each failed one to the ErrorListener,
 * and the CompleteListener is told when every file of the batch has arrived. Listeners run on the main thread.
 */
public class DownloadManager2 {
    private static final String TAG = "DownloadManager2";
    private static DownloadManager2 instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * At most two tasks download at once; further tasks wait in the pool's queue. Threads are
     * daemons, so a pending download does not keep the process alive.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "DownloadManager2");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * Every listener call is posted through this handler, so listeners run on the main looper,
     * never on a pool thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * getAndIncrement hands out 1, then 2, then 3; the atomic counter keeps ids unique when tasks
     * are built from several threads.
     */
    private final AtomicLong nextId = new AtomicLong(1);
    /**
     * Written by start() and cancel() on the caller's thread and by the job on a pool thread,
     * hence a concurrent map. It only holds tasks that were started and have neither finished nor
     * been cancelled.
     */
    private final Map<Long, Task> running = new ConcurrentHashMap<>();

    public interface DownloadListener2 {
        void onFileDownloadedUpdate(Uri uri, long size);
    }

    public interface CompleteListener {
        void onComplete();
    }

    public interface ErrorListener {
        void onError(Exception e);
    }

    private DownloadManager2() {
    }

    /**
     * Synchronized so two threads calling at once cannot each build an instance.
     */
    public static synchronized DownloadManager2 getInstance() {
        if (instance == null) {
            instance = new DownloadManager2();
        }
        return instance;
    }

    /**
     * Starts with an empty list; add paths with setUrl before start(). If none are added, start()
     * runs an empty loop and still posts onComplete.
     */
    public static Task create() {
        return getInstance().newTask(new ArrayList<String>());
    }

    /**
     * Unknown, finished or never-started ids change nothing: a task is only in the map between
     * start() and its end. A file already being fetched still finishes; the flag is read before
     * the next one.
     */
    public static void cancel(long taskId) {
        Task task = getInstance().running.remove(taskId);
        if (task != null) {
            task.cancelled = true;
        }
    }

    /**
     * Copies into a mutable ArrayList because singletonList cannot grow, so setUrl can still add
     * paths.
     */
    public Task download(String path) {
        return newTask(new ArrayList<>(Collections.singletonList(path)));
    }

    /**
     * Copies the collection, so later changes to the caller's collection do not reach the task.
     */
    public Task download(Collection<String> paths) {
        return newTask(new ArrayList<>(paths));
    }

    private Task newTask(List<String> paths) {
        return new Task(nextId.getAndIncrement(), paths);
    }

    /**
     * An inner class, so each task uses the outer instance's client, pool, handler and running
     * map.
     */
    public class Task {
        private final long id;
        private final List<String> paths;
        private DownloadListener2 downloadListener;
        private CompleteListener completeListener;
        private ErrorListener errorListener;
        /**
         * Volatile because cancel() writes it on one thread while the job reads it on a pool
         * thread.
         */
        private volatile boolean cancelled;

        private Task(long id, List<String> paths) {
            this.id = id;
            this.paths = paths;
        }

        /**
         * Call before start(): the job iterates this same list.
         */
        public Task setUrl(String path) {
            paths.add(path);
            return this;
        }

        /**
         * Listener fields are plain, not volatile; setting them before start() is what makes them
         * visible to the job, since submitting to the executor publishes earlier writes.
         */
        public Task setDownloadListener(DownloadListener2 listener) {
            downloadListener = listener;
            return this;
        }

        public Task setProgressListener(DownloadListener2 listener) {
            return setDownloadListener(listener);
        }

        public Task onProgress(DownloadListener2 listener) {
            return setDownloadListener(listener);
        }

        public Task setCompleteListener(CompleteListener listener) {
            completeListener = listener;
            return this;
        }

        public Task setSuccessListener(CompleteListener listener) {
            return setCompleteListener(listener);
        }

        public Task onComplete(CompleteListener listener) {
            return setCompleteListener(listener);
        }

        public Task setErrorListener(ErrorListener listener) {
            errorListener = listener;
            return this;
        }

        public Task onError(ErrorListener listener) {
            return setErrorListener(listener);
        }

        /**
         * Starts the downloads; the id cancels them.
         */
        public long start() {
            running.put(id, this);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // One failure withholds onComplete but does not stop the loop, so later paths
                    // are still fetched and each failure gets its own onError.
                    boolean failed = false;
                    for (String path : paths) {
                        // Returns without touching the running map, because cancel() already
                        // removed the task.
                        if (cancelled) {
                            return;
                        }
                        try {
                            final File file = fetch(path);
                            // The flag is checked on the worker before posting, so a cancel that
                            // lands after the post still lets this callback run; the file stays on
                            // disk either way.
                            if (!cancelled && downloadListener != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Size is read when the callback runs on the main thread,
                                        // from the renamed target.
                                        downloadListener.onFileDownloadedUpdate(Uri.fromFile(file), file.length());
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            // Catches every Exception, so a malformed URL rejected by OkHttp's
                            // Request.Builder is reported through onError like an HTTP failure.
                            failed = true;
                            Log.w(TAG, "Download of " + path + " failed", e);
                            if (!cancelled && errorListener != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        errorListener.onError(e);
                                    }
                                });
                            }
                        }
                    }
                    // Normal end of the job; without this the finished task would stay in the map.
                    running.remove(id);
                    // Example: three paths with the second failing gives one
                    // onFileDownloadedUpdate for the first, one onError, one more update for the
                    // third, and no onComplete.
                    if (!cancelled && !failed && completeListener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                completeListener.onComplete();
                            }
                        });
                    }
                }
            });
            return id;
        }
    }

    private File fetch(String path) throws IOException {
        String url = path.contains("://") ? path : ApiEndpoints.baseUrl + "/" + (path.startsWith("/") ? path.substring(1) : path);
        // Text after the last '/', or the whole path when there is none (lastIndexOf gives -1,
        // plus 1 is 0). Two paths ending in the same name write the same file, and a query string
        // stays part of the name.
        String name = path.substring(path.lastIndexOf('/') + 1);
        // AppState.cachePath is read on every fetch, so a change to it affects the next file, even
        // within a running batch.
        File folder = new File(AppState.cachePath);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File target = new File(folder, name);

        // Synchronous call, made on the pool thread.
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        try {
            // Any non-2xx status, or a missing body, becomes an IOException, which the job turns
            // into an onError.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // The body is written here first, so the target name is only replaced once the whole
            // body has been written.
            File partial = new File(folder, name + ".part");
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // The old file is deleted first because File.renameTo's behaviour on an existing
            // destination depends on the platform.
            if (target.exists() && !target.delete()) {
                throw new IOException("Cannot replace " + target);
            }
            if (!partial.renameTo(target)) {
                throw new IOException("Cannot move " + partial + " to " + target);
            }
            return target;
        } finally {
            // Closing in finally releases the connection on success and on every failure path.
            response.close();
        }
    }
}
