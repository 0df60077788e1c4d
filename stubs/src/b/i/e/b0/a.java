// Stand-in for com.google.gson.reflect.TypeToken (shrunk name b.i.e.b0.a).
package b.i.e.b0;

import java.lang.reflect.Type;

public class a<T> {
    public final Type a;

    public a(Class<T> type) {
        a = type;
    }
}
