/*
 * Exposes eleven consecutive integer identifiers as one public static array shared by every
 * caller.
 */
package app.styleable;

public final class StyleableIds {
    public static final int[] ATTRS = {
            2130969928,
            2130969929,
            2130969930,
            2130969931,
            2130969932,
            2130969933,
            2130969934,
            2130969935,
            2130969936,
            2130969937,
            2130969938
    };
}
