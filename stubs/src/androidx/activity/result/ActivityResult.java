// Stand-in for androidx.activity.result.ActivityResult.
package androidx.activity.result;

public class ActivityResult {
    private final int resultCode;

    /**
     * Keeps no Intent, unlike AndroidX.
     */
    public ActivityResult(int resultCode) { this.resultCode = resultCode; }

    public int getResultCode() { return resultCode; }
}
