// Stand-in for the com.cd.downloader library, which no registry here serves: only the members the app calls.
package com.cd.downloader;

import android.net.Uri;

public class DownloadRequest {

    final Uri uri;
    private Uri destinationURI;
    DownloadStatusListener statusListener;
    int downloadId;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    public DownloadRequest setDestinationURI(Uri destinationURI) {
        this.destinationURI = destinationURI;
        return this;
    }

    public Uri getDestinationURI() {
        return destinationURI;
    }

    public DownloadRequest setStatusListener(DownloadStatusListener statusListener) {
        this.statusListener = statusListener;
        return this;
    }

    public int getDownloadId() {
        return downloadId;
    }
}
