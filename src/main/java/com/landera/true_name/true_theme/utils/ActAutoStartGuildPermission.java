/*
 * Guide activity that inflates its layout and makes both the close icon and the outer padding area
 * finish the screen. It then reads a settings action name from the "permission name" extra. For
 * the five settings actions listed, onCreate fetches the content text view into the cache and
 * returns. Any other value, or no extra, leaves the layout as inflated. All view lookups go
 * through findCachedView.
 */
package com.landera.true_name.true_theme.utils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landera.true_name.true_theme.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ActAutoStartGuildPermission extends AppCompatActivity {

    /**
     * Keyed by resource id and kept for the activity's life; only non-null views are stored, so an
     * id absent from the layout is searched again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // Looks up a view by id, caching it once found.
    public View findCachedView(int viewId) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(viewId);
        if (view != null) {
            return view;
        }
        // Must run after setContentView: before that the lookup finds nothing and returns null,
        // and nothing is cached.
        View foundView = getDelegate().findViewById(viewId);
        if (foundView == null) {
            return null;
        }
        cache.put(viewId, foundView);
        return foundView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The casts below assume this layout has ic_close as an ImageView and layout_padding as a
        // ConstraintLayout; a missing id gives null and setOnClickListener throws
        // NullPointerException, while another view type throws ClassCastException.
        setContentView(R.layout.activity_auto_start_guide_setting);
        ((ImageView) findCachedView(R.id.ic_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActAutoStartGuildPermission activity = ActAutoStartGuildPermission.this;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }
        });
        ((ConstraintLayout) findCachedView(R.id.layout_padding)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActAutoStartGuildPermission activity = ActAutoStartGuildPermission.this;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }
        });
        // The key, including its space, must match the one the starting Intent uses.
        String stringExtra = getIntent().getStringExtra("permission name");
        // getStringExtra returns null when the extra is absent, and a switch on a null String
        // throws, hence this guard.
        if (stringExtra != null) {
            switch (stringExtra) {
                case "android.settings.ACCESSIBILITY_SETTINGS":
                    findCachedView(R.id.guideline_tv_content);
                    return;
                case "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS":
                    findCachedView(R.id.guideline_tv_content);
                    return;
                case "android.settings.USAGE_ACCESS_SETTINGS":
                    findCachedView(R.id.guideline_tv_content);
                    return;
                case "android.settings.action.MANAGE_OVERLAY_PERMISSION":
                    findCachedView(R.id.guideline_tv_content);
                    return;
                case "android.settings.action.MANAGE_WRITE_SETTINGS":
                    findCachedView(R.id.guideline_tv_content);
                    return;
                default:
                    return;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
