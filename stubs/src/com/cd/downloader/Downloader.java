// Stand-in for the com.cd.downloader library, which no registry here serves: only the members the app calls; it copies the URL's content to the destination file on its own threads and reports to the listener on the main thread.
package com.cd.downloader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {

    private static final AtomicInteger nextId = new AtomicInteger(1);

    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());

    public Downloader(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(Math.max(1, threadPoolSize), r -> {
            Thread t = new Thread(r, "downloader");
            t.setDaemon(true);
            return t;
        });
    }

    /** The last path segment of the URL, without its query. */
    public String getFileNameFromUrl(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        return path != null ? path : url.substring(url.lastIndexOf('/') + 1);
    }

    public boolean isFileExists(Uri uri) {
        String path = uri.getPath();
        return path != null && new File(path).exists();
    }

    /** Queues the download and returns its id, which the request also carries. */
    public int add(DownloadRequest request) {
        request.downloadId = nextId.getAndIncrement();
        executor.execute(() -> download(request));
        return request.downloadId;
    }

    private void download(DownloadRequest request) {
        File part = null;
        try {
            File target = new File(request.getDestinationURI().getPath());
            part = new File(target.getPath() + ".part");
            URLConnection connection = new URL(request.uri.toString()).openConnection();
            if (connection instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) connection).getResponseCode();
                if (code / 100 != 2) {
                    fail(request, code, "HTTP " + code);
                    return;
                }
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            int reported = -1;
            File dir = target.getParentFile();
            if (dir != null) dir.mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent > reported && request.statusListener != null) {
                        reported = percent;
                        final long sofar = done;
                        main.post(() -> request.statusListener.onProgress(request, total, sofar, percent));
                    }
                }
            }
            if (!part.renameTo(target)) throw new java.io.IOException("cannot write " + target);
            if (request.statusListener != null) main.post(() -> request.statusListener.onDownloadComplete(request));
        } catch (Exception e) {
            if (part != null) part.delete();
            fail(request, 0, String.valueOf(e));
        }
    }

    private void fail(DownloadRequest request, int code, String message) {
        if (request.statusListener != null) main.post(() -> request.statusListener.onDownloadFailed(request, code, message));
    }
}
