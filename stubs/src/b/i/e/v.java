// Stand-in for com.google.gson.JsonSyntaxException (shrunk name b.i.e.v).
package b.i.e;

public class v extends com.google.gson.JsonParseException {
    public v(Throwable cause) {
        super(cause);
    }
}
