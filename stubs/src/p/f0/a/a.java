// Stand-in for retrofit2.converter.gson.GsonConverterFactory (shrunk name p.f0.a.a): holds the Gson that p.d parses bodies with.
package p.f0.a;

public final class a {
    public final com.google.gson.Gson a;

    public a(com.google.gson.Gson gson) {
        a = gson;
    }
}
