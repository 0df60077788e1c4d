// Stand-in for com.androidnetworking.interfaces.JSONObjectRequestListener (shrunk name b.d.f.d).
package b.d.f;

public interface d {
    void b(org.json.JSONObject response);

    void a(b.d.d.a error);
}
