// Stand-in for com.androidnetworking.error.ANError (shrunk name b.d.d.a).
package b.d.d;

public class a extends Exception {
    public a(String message, Throwable cause) { super(message, cause); }
}
