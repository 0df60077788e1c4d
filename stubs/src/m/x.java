// Stand-in for okhttp3.Interceptor (shrunk name m.x; a = intercept, x.a = Chain).
package m;

import java.io.IOException;

public interface x {
    okhttp3.Response a(a chain) throws IOException;

    interface a {
    }
}
