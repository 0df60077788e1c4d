// Stand-in for com.androidnetworking.interfaces.DownloadListener (shrunk name b.d.f.b_2).
package b.d.f;

public interface b_2 {
    void a();

    void b(b.d.d.a error);
}
