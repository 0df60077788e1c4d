// Stand-in for com.google.gson.stream.JsonToken (shrunk name b.i.e.c0.b_2).
package b.i.e.c0;

public enum b_2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
