// Stand-in for androidx.fragment.app.Fragment (shrunk name g.p.c.m_2) on the platform Fragment; the platform hooks call the shrunk ones.
package g.p.c;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import g.s.g_2;

public class m_2 extends Fragment implements LifecycleOwner {
    public View T;
    public boolean R;
    private final g_2 lifecycle = new g_2(this);

    @Override
    public g_2 getLifecycle() { return lifecycle; }

    public void f1(Bundle savedInstanceState) { }

    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }

    public void z1(View view, Bundle savedInstanceState) { }

    public void x1() { }

    public void v1() { }

    public void k1() { }

    @Override
    public void onCreate(Bundle b) { super.onCreate(b); f1(b); lifecycle.handle(g_2.a.ON_CREATE); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) { return T = i1(inflater, container, b); }

    @Override
    public void onViewCreated(View view, Bundle b) { super.onViewCreated(view, b); z1(view, b); }

    @Override
    public void onStart() { super.onStart(); x1(); lifecycle.handle(g_2.a.ON_START); }

    @Override
    public void onResume() { super.onResume(); v1(); lifecycle.handle(g_2.a.ON_RESUME); }

    @Override
    public void onPause() { lifecycle.handle(g_2.a.ON_PAUSE); super.onPause(); }

    @Override
    public void onStop() { lifecycle.handle(g_2.a.ON_STOP); super.onStop(); }

    @Override
    public void onDestroyView() { super.onDestroyView(); k1(); T = null; }

    @Override
    public void onDestroy() { lifecycle.handle(g_2.a.ON_DESTROY); super.onDestroy(); }

    public Context G() { return getContext(); }

    public Context I1() {
        Context c = getContext();
        if (c == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return c;
    }

    public FragmentActivity x() { return (FragmentActivity) getActivity(); }

    public FragmentActivity H1() {
        FragmentActivity a = x();
        if (a == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return a;
    }

    public View J1() {
        View v = getView();
        if (v == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return v;
    }

    public Resources P0() { return I1().getResources(); }

    public String T0(int resId) { return getString(resId); }

    public void U1(Intent intent) { startActivity(intent); }

    public void V1(Intent intent, int requestCode) { startActivityForResult(intent, requestCode); }

    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<? super O> callback) {
        return new ActivityResultLauncher<>(this, contract, callback);
    }
}
