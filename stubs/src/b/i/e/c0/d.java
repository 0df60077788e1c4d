// Stand-in for com.google.gson.stream.MalformedJsonException (shrunk name b.i.e.c0.d).
package b.i.e.c0;

import java.io.IOException;

public class d extends IOException {
    public d(String msg) {
        super(msg);
    }
}
