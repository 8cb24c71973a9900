// Stand-in for the com.cd.downloader library, which no registry here serves: the listener the app implements.
package com.cd.downloader;

public interface DownloadStatusListener {
    void onDownloadComplete(DownloadRequest downloadRequest);

    void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage);

    void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress);
}
