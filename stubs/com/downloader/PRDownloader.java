// Stand-in for PRDownloader: downloads a URL over HTTP (okhttp) into dirPath/fileName on a background thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class PRDownloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Cancels every queued or running download; its listener is not told and its temporary file is deleted. */
    public static void cancelAll() {
        for (DownloadRequest request : RUNNING.values()) {
            request.cancel();
        }
    }

    public static final class DownloadRequestBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        DownloadRequestBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, new File(dirPath, fileName));
        }
    }

    public static final class DownloadRequest {
        private final String url;
        private final File file;
        private final File tempFile;
        /**
         * Ids come from a counter in this stub, unlike PRDownloader, which derives the id from the
         * url, directory and file name, so the same download gets the same id again.
         */
        private final int id = NEXT_ID.getAndIncrement();
        private volatile boolean cancelled;
        private volatile Call call;

        DownloadRequest(String url, File file) {
            this.url = url;
            this.file = file;
            this.tempFile = new File(file.getPath() + ".temp");
        }

        public int start(OnDownloadListener listener) {
            RUNNING.put(id, this);
            EXECUTOR.execute(() -> run(listener));
            return id;
        }

        private void run(OnDownloadListener listener) {
            Error error = null;
            boolean wrote = false;
            try {
                if (cancelled) {
                    return;
                }
                call = CLIENT.newCall(new Request.Builder().url(url).build());
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        error = new Error();
                    } else {
                        File dir = file.getParentFile();
                        if (dir != null) {
                            dir.mkdirs();
                        }
                        wrote = true;
                        try (InputStream in = response.body().byteStream()) {
                            Files.copy(in, tempFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                        if (!cancelled) {
                            Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                error = new Error();
            } finally {
                RUNNING.remove(id);
                if (wrote && (cancelled || error != null)) {
                    tempFile.delete();
                }
            }
            Error result = error;
            MAIN.post(() -> {
                if (cancelled) {
                    return;
                }
                if (result == null) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(result);
                }
            });
        }

        void cancel() {
            cancelled = true;
            Call running = call;
            if (running != null) {
                running.cancel();
            }
            tempFile.delete();
        }
    }
}
