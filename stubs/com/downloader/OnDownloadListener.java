// Stand-in for PRDownloader: told on the main thread when a download finishes or fails.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
