/*
 * Progress orientations, each paired with an integer code of zero or one.
 */
package app.progressview;

public enum Orientation {
    HORIZONTAL(0),
    VERTICAL(1);

    public final int code;

    private Orientation(int code) {
        this.code = code;
    }
}
