// Stand-in for com.airbnb.lottie.model.KeyPath (shrunk name b.b.a.d0.e).
package b.b.a.d0;

public class e {
    public e(String... keys) { }
}
