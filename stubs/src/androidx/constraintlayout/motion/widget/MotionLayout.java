// Stand-in for androidx.constraintlayout.motion.widget.MotionLayout: jumps to a constraint set of app:layoutDescription (child visibility per set).
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import stubs.widget.Attrs;
import org.xmlpull.v1.XmlPullParser;

/**
 * Only the android:visibility of each Constraint is applied, and at once; MotionLayout places
 * views by the set's constraints and animates between sets.
 */
public class MotionLayout extends ConstraintLayout {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final int[] VISIBILITIES = {VISIBLE, INVISIBLE, GONE};
    final SparseArray<SparseArray<Integer>> sets = new SparseArray<>();
    int currentState = -1, endState = -1;

    public MotionLayout(Context c, AttributeSet a) {
        super(c, a);
        int scene = Attrs.res(c, a, "layoutDescription");
        if (scene != 0) parse(c.getResources().getXml(scene));
    }

    void parse(XmlResourceParser p) {
        try {
            SparseArray<Integer> set = null;
            int view = 0;
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                int id = p.getAttributeResourceValue(ANDROID, "id", 0), vis = p.getAttributeIntValue(ANDROID, "visibility", -1);
                if (p.getName().equals("ConstraintSet")) { set = new SparseArray<>(); sets.put(id, set); if (currentState == -1) currentState = id; }
                else if (p.getName().equals("Constraint")) view = id;
                if (set != null && view != 0 && vis >= 0) set.put(view, VISIBILITIES[vis]);
            }
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        } finally {
            p.close();
        }
    }

    @Override
    protected void onFinishInflate() { super.onFinishInflate(); if (currentState != -1) apply(currentState); }

    void apply(int state) {
        currentState = state;
        SparseArray<Integer> set = sets.get(state);
        for (int i = 0; set != null && i < set.size(); i++) {
            View v = findViewById(set.keyAt(i));
            if (v != null) v.setVisibility(set.valueAt(i));
        }
    }

    public int getCurrentState() { return currentState; }
    /**
     * beginId is ignored, and the start set is not applied.
     */
    public void setTransition(int beginId, int endId) { endState = endId; }
    public void transitionToEnd() { if (endState != -1) apply(endState); }
    public void transitionToState(int id) { apply(id); }
}
