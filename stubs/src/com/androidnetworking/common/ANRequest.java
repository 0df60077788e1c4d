// Stand-in for com.androidnetworking.common.ANRequest with its GetRequestBuilder and DownloadBuilder.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class ANRequest<T> {
    public final String mUrl, mDirPath, mFileName;
    public ResponseType mResponseType;
    public JSONObjectRequestListener mJSONObjectRequestListener;
    public DownloadProgressListener mDownloadProgressListener;
    public DownloadListener mDownloadListener;

    public ANRequest(GetRequestBuilder<T> b) { mUrl = b.mUrl; mDirPath = mFileName = null; }

    public ANRequest(DownloadBuilder<T> b) { mUrl = b.mUrl; mDirPath = b.mDirPath; mFileName = b.mFileName; }

    public static class GetRequestBuilder<T> {
        /**
         * Priority is stored but never read here; the library orders requests by it.
         */
        public Priority mPriority;
        final String mUrl;

        public GetRequestBuilder(String url) { mUrl = url; }
    }

    public static class DownloadBuilder<T> {
        final String mUrl, mDirPath, mFileName;

        public DownloadBuilder(String url, String dirPath, String fileName) { mUrl = url; mDirPath = dirPath; mFileName = fileName; }
    }

    public void run() {
        try {
            HttpURLConnection con = stubs.Http.open(mUrl, "GET", 60000);
            // Only whether a file name is set picks download or JSON; run never reads
            // mResponseType, while the library parses a response by its set type.
            if (mFileName == null) {
                org.json.JSONObject json = new org.json.JSONObject(new String(stubs.Http.read(con), "UTF-8"));
                if (mJSONObjectRequestListener != null) stubs.Async.ui(() -> mJSONObjectRequestListener.onResponse(json));
                return;
            }
            try (InputStream in = stubs.Http.body(con)) {
                long total = con.getContentLengthLong();
                File out = new File(mDirPath, mFileName), tmp = new File(mDirPath, mFileName + ".part");
                out.getParentFile().mkdirs();
                long done = 0, shown = -1;
                try (OutputStream o = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    for (int r; (r = in.read(buf)) > 0; ) {
                        o.write(buf, 0, r);
                        done += r;
                        long d = done, pct = total > 0 ? d * 100 / total : d >> 16;
                        if (mDownloadProgressListener != null && pct != shown) { shown = pct; stubs.Async.ui(() -> mDownloadProgressListener.onProgress(d, total)); }
                    }
                }
                if (!tmp.renameTo(out)) throw new java.io.IOException("rename failed: " + out);
                if (mDownloadListener != null) stubs.Async.ui(mDownloadListener::onDownloadComplete);
            } finally { con.disconnect(); }
        } catch (Exception e) {
            ANError err = new ANError(e.toString(), e);
            if (mJSONObjectRequestListener != null) stubs.Async.ui(() -> mJSONObjectRequestListener.onError(err));
            if (mDownloadListener != null) stubs.Async.ui(() -> mDownloadListener.onError(err));
        }
    }
}
