/*
 * Gathers the dialer screen's views into final fields: the add-call, back and keyboard buttons,
 * the digits field, a fragment container, a scroll view and twelve DialpadKey keys for the digits
 * one to nine, star, zero and pound. The constructor receives the views and copies each into its
 * field, so the class holds no logic or state beyond these references.
 */
package app.theme.databinding;

import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.landera.true_name.true_theme.caller.ui.widgets.DialpadEditText;
import com.landera.true_name.true_theme.caller.ui.widgets.DialpadKey;
import com.landera.true_name.true_theme.caller.ui.widgets.IconButton;

public final class DialpadBinding {
    public final ConstraintLayout rootView;

    public final IconButton buttonAddCall;

    public final IconButton buttonBack;

    public final IconButton buttonKeyboard;

    public final DialpadEditText digitsText;

    public final FragmentContainerView fragmentContainer;

    public final ScrollView scrollView;

    /**
     * dials1 to dials9 hold the digit keys, and dialsStar, dialsZero and dialsPound follow in
     * keypad row order, so the last row reads star, zero, pound.
     */
    public final DialpadKey dials1;

    public final DialpadKey dials2;

    public final DialpadKey dials3;

    public final DialpadKey dials4;

    public final DialpadKey dials5;

    public final DialpadKey dials6;

    public final DialpadKey dials7;

    public final DialpadKey dials8;

    public final DialpadKey dials9;

    public final DialpadKey dialsStar;

    public final DialpadKey dialsZero;

    public final DialpadKey dialsPound;

    /**
     * The twelve DialpadKey parameters are matched by position, so passing them out of order
     * compiles but makes each key field point at a different key.
     */
    public DialpadBinding(
            ConstraintLayout rootView,
            IconButton buttonAddCall,
            IconButton buttonBack,
            IconButton buttonKeyboard,
            DialpadEditText digitsText,
            TableLayout dialpadGrid,
            FragmentContainerView fragmentContainer,
            ScrollView scrollView,
            DialpadKey dials1,
            DialpadKey dials2,
            DialpadKey dials3,
            DialpadKey dials4,
            DialpadKey dials5,
            DialpadKey dials6,
            DialpadKey dials7,
            DialpadKey dials8,
            DialpadKey dials9,
            DialpadKey dialsStar,
            DialpadKey dialsZero,
            DialpadKey dialsPound) {
        this.rootView = rootView;
        this.buttonAddCall = buttonAddCall;
        this.buttonBack = buttonBack;
        this.buttonKeyboard = buttonKeyboard;
        this.digitsText = digitsText;
        this.fragmentContainer = fragmentContainer;
        this.scrollView = scrollView;
        this.dials1 = dials1;
        this.dials2 = dials2;
        this.dials3 = dials3;
        this.dials4 = dials4;
        this.dials5 = dials5;
        this.dials6 = dials6;
        this.dials7 = dials7;
        this.dials8 = dials8;
        this.dials9 = dials9;
        this.dialsStar = dialsStar;
        this.dialsZero = dialsZero;
        this.dialsPound = dialsPound;
    }
}
