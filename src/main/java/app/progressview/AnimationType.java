/*
 * Enumerates the animation styles, each paired with a fixed integer value from zero to three.
 */
package app.progressview;

public enum AnimationType {
    NORMAL(0),
    BOUNCE(1),
    DECELERATE(2),
    ACCELERATEDECELERATE(3);

    public final int value;

    private AnimationType(int value) {
        this.value = value;
    }
}
