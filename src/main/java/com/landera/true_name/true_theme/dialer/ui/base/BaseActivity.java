/*
 * Gives each screen the shared Interactors, toast errors and a lazily built Component. The
 * Component carries a KeyboardHelper and a PageState factory. View setup is not called from
 * onCreate: the lifecycle callback registered at construction calls initView, so a subclass puts
 * its setup in initializeViews, or replaces initView entirely.
 */
package com.landera.true_name.true_theme.dialer.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.caller.dialer.core.phone.data.page.PageState;
import app.prefs.AppPreferences;

import com.landera.true_name.true_theme.dialer.interactor.base.Interactors;

/**
 * Base of the app's screens: after the subclass's onCreate has set its content, initView (by
 * default initializeViews) sets up the views.
 */
public class BaseActivity extends AppCompatActivity implements BaseView {
    private Component component;

    /**
     * Built on first use and then reused, so all helpers share one KeyboardHelper. The first call
     * needs an attached activity, because KeyboardHelper asks for a system service.
     */
    public Component component() {
        if (component == null) {
            component = new Component(this);
        }
        return component;
    }

    public BaseActivity() {
        // Runs after the subclass's onCreate and before onStart.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityPostCreated(Activity a, Bundle b) { initView(); }
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    /**
     * Override this to replace the default setup path. Override initializeViews instead to keep
     * it.
     */
    public void initView() {
        initializeViews();
    }

    /**
     * Empty by default, so a screen that overrides neither method gets no setup step.
     */
    public void initializeViews() {
    }

    @Override
    public Interactors getInteractors() {
        return Interactors.getInstance();
    }

    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    public void hideProgress() {
    }

    /** What the screen's helpers reach through it. */
    public static final class Component {
        public final BaseActivity activity;
        public final KeyboardHelper keyboardHelper;

        public Component(BaseActivity activity) {
            this.activity = activity;
            this.keyboardHelper = new KeyboardHelper(activity);
        }

        /**
         * Returns a new PageState over the app preferences on every call, not a shared one.
         */
        public PageState pageState() {
            return new PageState(AppPreferences.Companion.getInstance(activity));
        }
    }

    public static final class KeyboardHelper {
        public final Activity activity;
        public final InputMethodManager inputMethodManager;

        public KeyboardHelper(Activity activity) {
            this.activity = activity;
            this.inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }
}
