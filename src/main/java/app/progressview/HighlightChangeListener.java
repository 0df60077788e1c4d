/*
 * Callback interface that receives the new highlight state after it changes.
 */
package app.progressview;

public interface HighlightChangeListener {
    void onHighlightChanged(boolean highlighting);
}
