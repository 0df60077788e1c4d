// Stand-in for com.google.gson.stream.JsonReader (shrunk name b.i.e.c0.a; o = lenient, b0() = peek()), over the gson jar.
package b.i.e.c0;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

public class a {
    public final JsonReader r;
    public boolean o;

    public a(JsonReader r) {
        this.r = r;
        o = r.isLenient();
    }

    public b_2 b0() throws IOException {
        r.setLenient(o);
        try {
            return b_2.valueOf(r.peek().name());
        } catch (MalformedJsonException e) {
            throw new d(e.getMessage());
        }
    }
}
