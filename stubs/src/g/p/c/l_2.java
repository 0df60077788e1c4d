// Stand-in for androidx.fragment.app.DialogFragment (shrunk name g.p.c.l_2) on the platform DialogFragment; the platform hooks call the shrunk ones.
package g.p.c;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;

public class l_2 extends DialogFragment {
    public Dialog u0;

    public void f1(Bundle savedInstanceState) { }

    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }

    public void z1(View view, Bundle savedInstanceState) { }

    public void x1() { }

    public void v1() { }

    public void k1() { }

    public Dialog a2(Bundle savedInstanceState) { return super.onCreateDialog(savedInstanceState); }

    @Override
    public void onCreate(Bundle b) { super.onCreate(b); f1(b); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) { return i1(inflater, container, b); }

    @Override
    public void onViewCreated(View view, Bundle b) { super.onViewCreated(view, b); z1(view, b); }

    @Override
    public Dialog onCreateDialog(Bundle b) { return u0 = a2(b); }

    @Override
    public void onStart() { super.onStart(); x1(); }

    @Override
    public void onResume() { super.onResume(); v1(); }

    @Override
    public void onDestroyView() { super.onDestroyView(); k1(); }

    public void d2(g.p.c.d0 manager, String tag) { show(manager.fm, tag); }

    public void show(FragmentManager manager, String tag) { d2(manager, tag); }

    public void Y1() { dismiss(); }

    public Context G() { return getContext(); }

    public Context I1() {
        Context c = getContext();
        if (c == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return c;
    }
}
