// Stand-in for com.google.gson.JsonIOException (shrunk name b.i.e.o_2).
package b.i.e;

public class o_2 extends com.google.gson.JsonParseException {
    public o_2(String msg) {
        super(msg);
    }

    public o_2(Throwable cause) {
        super(cause);
    }
}
