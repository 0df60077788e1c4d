// Stand-in for okhttp3.HttpUrl (shrunk name m.w; j = get, g = pathSegments), over OkHttp 3.14.9.
package m;

import java.util.List;

import okhttp3.HttpUrl;

public final class w {
    public final HttpUrl u;
    public final List<String> g;

    w(HttpUrl u) {
        this.u = u;
        g = u.pathSegments();
    }

    public static w j(String url) {
        return new w(HttpUrl.get(url));
    }

    @Override
    public String toString() {
        return u.toString();
    }
}
