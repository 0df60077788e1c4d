// Stand-in for androidx.activity.result.ActivityResult (real name; shrunk twin g.a.e.a).
package androidx.activity.result;

public class ActivityResult extends g.a.e.a {
    public ActivityResult(int resultCode) { super(resultCode); }
}
