// Stand-in for com.androidnetworking.interfaces.DownloadProgressListener (shrunk name b.d.f.c).
package b.d.f;

public interface c { void a(long bytesDownloaded, long totalBytes); }
