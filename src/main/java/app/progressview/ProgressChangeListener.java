/*
 * Callback interface that receives the current progress as a float.
 */
package app.progressview;

public interface ProgressChangeListener {
    void onProgress(float progress);
}
