// Stand-in for com.androidnetworking.common.ANRequest (shrunk name b.d.b.d) with its GetRequestBuilder (d_2) and DownloadBuilder (c).
package b.d.b;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class d<T> {
    public final String url, dir, file;
    public int h;
    public b.d.f.d u;
    public b.d.f.c v_2;
    public b.d.f.b_2 w_2;

    public d(d_2<T> b) { url = b.b; dir = file = null; }

    public d(c<T> b) { url = b.a; dir = b.b; file = b.c; }

    public static class d_2<T> {
        public g_2 a;
        final String b;

        public d_2(String url) { b = url; }
    }

    public static class c<T> {
        final String a, b, c;

        public c(String url, String dirPath, String fileName) { a = url; b = dirPath; c = fileName; }
    }

    public void run() {
        try {
            HttpURLConnection con = stubs.Http.open(url, "GET", 60000);
            if (file == null) {
                org.json.JSONObject json = new org.json.JSONObject(new String(stubs.Http.read(con), "UTF-8"));
                if (u != null) stubs.Async.ui(() -> u.b(json));
                return;
            }
            try (InputStream in = stubs.Http.body(con)) {
                long total = con.getContentLengthLong();
                File out = new File(dir, file), tmp = new File(dir, file + ".part");
                out.getParentFile().mkdirs();
                long done = 0, shown = -1;
                try (OutputStream o = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    for (int r; (r = in.read(buf)) > 0; ) {
                        o.write(buf, 0, r);
                        done += r;
                        long d = done, pct = total > 0 ? d * 100 / total : d >> 16;
                        if (v_2 != null && pct != shown) { shown = pct; stubs.Async.ui(() -> v_2.a(d, total)); }
                    }
                }
                if (!tmp.renameTo(out)) throw new java.io.IOException("rename failed: " + out);
                if (w_2 != null) stubs.Async.ui(w_2::a);
            } finally { con.disconnect(); }
        } catch (Exception e) {
            b.d.d.a err = new b.d.d.a(e.toString(), e);
            if (u != null) stubs.Async.ui(() -> u.a(err));
            if (w_2 != null) stubs.Async.ui(() -> w_2.b(err));
        }
    }
}
