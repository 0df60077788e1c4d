package com.landera.true_name.true_theme.callertheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.landera.true_name.true_theme.R;

import app.network.api.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.server.ReplacementServer;
import testsupport.AppTestBase;

public class ThemesTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void catalogueThemeDownloadsAndAppliesWithDefaultRingtone() throws Exception {
        prefs().edit().putString("theme", ReplacementServer.HOST + "/themes/").commit();
        ApiClient.instance = null;
        SelectThemeActivity themes = Robolectric.buildActivity(SelectThemeActivity.class).setup().get();
        settle();
        RecyclerView grid = themes.findViewById(R.id.rv_theme);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewThemeActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("theme").contains("\"uniqid\":\"aurora\""));

        PreviewThemeActivity preview = Robolectric.buildActivity(PreviewThemeActivity.class, open).setup().get();
        preview.findViewById(R.id.theme_down).performClick();
        settle();
        assertEquals("Theme Downloading Complete.", ShadowToast.getTextOfLatestToast());
        File video = preview.videoFile;
        assertTrue(video.length() > 0);

        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
        preview.findViewById(R.id.theme_down).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogAskPer_tv_action_1).performClick();
        AlertDialog ringtone = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf((ListView) shadowOf(ringtone).getView()).performItemClick(0);
        assertTrue(prefs().getBoolean("is_theme_enable", false));
        assertEquals(video.getAbsolutePath(), prefs().getString("callertheme_path", ""));
    }

    @Test
    public void failedDownloadClosesTheDialogAndTells() throws Exception {
        String theme = "{\"uniqid\":\"gone\",\"material\":{\"big_image_url\":\"" + ReplacementServer.HOST
                + "/themes/aurora/big.png\",\"video_url\":\"" + ReplacementServer.HOST + "/themes/gone/video.mp4\"}}";
        PreviewThemeActivity preview = Robolectric.buildActivity(PreviewThemeActivity.class,
                new Intent(app, PreviewThemeActivity.class).putExtra("theme", theme)).setup().get();
        preview.findViewById(R.id.theme_down).performClick();
        assertTrue(preview.downloadDialog.dialog.a.isShowing());
        settle();
        assertFalse(preview.downloadDialog.dialog.a.isShowing());
        assertEquals("Something went wrong, Please try again.", ShadowToast.getTextOfLatestToast());
    }
}
