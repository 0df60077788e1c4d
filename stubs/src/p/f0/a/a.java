// Stand-in for retrofit2.converter.gson.GsonConverterFactory (shrunk name p.f0.a.a): holds the Gson that p.d parses bodies with.
package p.f0.a;

public final class a {
    public final b.i.e.i_2 a;

    public a(b.i.e.i_2 gson) {
        a = gson;
    }
}
