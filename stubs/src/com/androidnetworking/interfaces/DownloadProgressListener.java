// Stand-in for com.androidnetworking.interfaces.DownloadProgressListener.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener { void onProgress(long bytesDownloaded, long totalBytes); }
