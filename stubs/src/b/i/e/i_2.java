// Stand-in for com.google.gson.Gson (shrunk name b.i.e.i_2), over the gson jar; field names come from @b.i.e.z.b_2.
package b.i.e;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;

public class i_2 {
    public final Gson a = new GsonBuilder().setFieldNamingStrategy(f -> {
        b.i.e.z.b_2 name = f.getAnnotation(b.i.e.z.b_2.class);
        return name != null ? name.value() : f.getName();
    }).create();

    public b.i.e.c0.a d(Reader in) {
        return new b.i.e.c0.a(a.newJsonReader(in));
    }

    @SuppressWarnings("unchecked")
    public <T> Adapter<T> b(b.i.e.b0.a<T> type) {
        return new Adapter<>((TypeAdapter<T>) a.getAdapter(TypeToken.get(type.a)));
    }

    public JsonWriter e(Writer out) throws IOException {
        return a.newJsonWriter(out);
    }

    public void f(p_2 element, JsonWriter out) {
        a.toJson(JsonNull.INSTANCE, out);
    }

    public void g(Object src, Type type, JsonWriter out) {
        a.toJson(src, type, out);
    }

    public static final class Adapter<T> {
        final TypeAdapter<T> t;

        Adapter(TypeAdapter<T> t) {
            this.t = t;
        }

        public T a(b.i.e.c0.a in) throws IOException {
            in.r.setLenient(in.o);
            return t.read(in.r);
        }
    }
}
