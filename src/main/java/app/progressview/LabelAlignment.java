/*
 * Label alignment modes. Only ALIGN_PROGRESS makes the label follow the progress position.
 */
package app.progressview;

public enum LabelAlignment {
    ALIGN_PROGRESS,
    ALIGN_CONTAINER
}
