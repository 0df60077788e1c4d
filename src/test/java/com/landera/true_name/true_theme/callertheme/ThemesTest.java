/*
 * Drives the caller-theme screens against the replacement server. The catalogue fills
 * SelectThemeActivity's grid, and a tapped cell opens PreviewThemeActivity with the theme as JSON.
 * The preview's download button first fetches the video; once the dialer role, permissions and
 * overlay are granted, the same button applies the theme, with or without its audio as ringtone.
 * Each test writes a server path into the "theme" preference and nulls ApiClient.instance before
 * any activity is built, then calls settle() so replies and background work reach the main thread
 * before assertions. Media stands in for MediaStore so the ringtone step has rows and files to
 * write.
 */
package com.landera.true_name.true_theme.callertheme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.landera.true_name.true_theme.R;

import app.callerid.search.ThemeFragment;
import app.network.api.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import stubs.server.ReplacementServer;
import testsupport.AppTestBase;

public class ThemesTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    /** MediaStore's audio rows as Android 11+ keeps them: _data is refused, each row's file is opened by its uri. */
    public static class Media extends ContentProvider {
        /**
         * Count of inserts, returned as the new row id, so the first insert is row 1, which the
         * test's expected ringtone uri ends with.
         */
        int rows;

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Rows must be filled through openFile rather than by path; the final byte comparison
            // in the test depends on the bytes landing there.
            if (values.containsKey("_data")) throw new IllegalArgumentException("Mutation of _data is not allowed.");
            return ContentUris.withAppendedId(uri, ++rows);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // A write mode such as "w" includes create and truncate, so the first write to a new
            // row creates its backing file.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        File file(Uri uri) {
            // Maps a row uri to a cache file named after its last segment, e.g. .../media/1 to
            // media-1; the test reads the same file back through this.
            return new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "audio/mpeg"; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void catalogueThemeDownloadsAndAppliesWithDefaultOrCurrentRingtone() throws Exception {
        // Registers Media under MediaStore's authority, so resolver calls on media uris reach this
        // provider instead of nothing.
        Media media = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        File extracted = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "themeMusic/sdfhsf bdshfhd/aurora.mp3");
        // Expected ringtone uri: the audio content uri for the extracted file's path plus /1, the
        // id of the first insert.
        Uri row = Uri.parse(MediaStore.Audio.Media.getContentUriForPath(extracted.getPath()) + "/1");
        prefs().edit().putString("theme", ReplacementServer.HOST + "/themes/").commit();
        ApiClient.instance = null;
        // setup() takes the activity through create, start and resume before settle() waits on its
        // work.
        SelectThemeActivity themes = Robolectric.buildActivity(SelectThemeActivity.class).setup().get();
        settle();
        RecyclerView grid = themes.findViewById(R.id.rv_theme);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Tapping the first cell must start the preview with the theme JSON whose uniqid is
        // aurora.
        grid.getChildAt(0).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewThemeActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("theme").contains("\"uniqid\":\"aurora\""));

        PreviewThemeActivity preview = Robolectric.buildActivity(PreviewThemeActivity.class, open).setup().get();
        // With no role or permission granted yet, this tap downloads the video and toasts when
        // done.
        preview.findViewById(R.id.theme_down).performClick();
        settle();
        assertEquals("Theme Downloading Complete.", ShadowToast.getTextOfLatestToast());
        File video = preview.videoFile;
        assertTrue(video.length() > 0);

        // Granting the dialer role, storage and settings permissions and overlay drawing makes the
        // next tap open the apply flow: a dialog whose first action leads to a ringtone choice
        // list.
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
        preview.findViewById(R.id.theme_down).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogAskPer_tv_action_1).performClick();
        AlertDialog ringtone = ShadowAlertDialog.getLatestAlertDialog();
        // After item 0, only the enable flag and the stored video path are checked.
        shadowOf((ListView) shadowOf(ringtone).getView()).performItemClick(0);
        assertTrue(prefs().getBoolean("is_theme_enable", false));
        assertEquals(video.getAbsolutePath(), prefs().getString("callertheme_path", ""));

        preview.findViewById(R.id.theme_down).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogAskPer_tv_action_1).performClick();
        // Gives the downloaded video an AAC track (8000 Hz, mono, three bytes) so the audio
        // extraction behind item 1 has something to read; it has to be registered before the tap.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()),
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 8000, 1), new byte[]{1, 2, 3});
        // Cleared so the loop below waits for a new toast rather than seeing the download one.
        ShadowToast.reset();
        shadowOf((ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).performItemClick(1);
        // Idles the main looper every 10 ms for up to 500 rounds, about 5 s, until any toast
        // appears.
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Theme Applied!", ShadowToast.getTextOfLatestToast());
        // Item 1 must point the system ringtone at the row Media inserted, and write the extracted
        // audio both to the ringtones folder and, byte for byte, into that row's file.
        assertEquals(row.toString(), Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        assertTrue(extracted.length() > 0);
        assertArrayEquals(Files.readAllBytes(extracted.toPath()), Files.readAllBytes(media.file(row).toPath()));
    }

    @Test
    public void emptyCatalogueSaysNoThemeFound() throws Exception {
        // The /none/ path gives an empty catalogue, which must toast both from the activity and
        // from a ThemeFragment added afterwards.
        prefs().edit().putString("theme", ReplacementServer.HOST + "/none/").commit();
        ApiClient.instance = null;
        SelectThemeActivity themes = Robolectric.buildActivity(SelectThemeActivity.class).setup().get();
        settle();
        assertEquals("No Any Theme Found!", ShadowToast.getTextOfLatestToast());
        // Reset so the second check proves the fragment toasted on its own.
        ShadowToast.reset();
        themes.getFragmentManager().beginTransaction().add(android.R.id.content, new ThemeFragment()).commitNow();
        settle();
        assertEquals("No Any Theme Found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void themePageLeftBeforeItsReplyStillFillsItsGrid() throws Exception {
        prefs().edit().putString("theme", ReplacementServer.HOST + "/themes/").commit();
        ApiClient.instance = null;
        SelectThemeActivity themes = Robolectric.buildActivity(SelectThemeActivity.class).setup().get();
        ThemeFragment page = new ThemeFragment();
        // Added and removed before settle(), so its reply arrives after removal; the grid must
        // still end with two children.
        themes.getFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        themes.getFragmentManager().beginTransaction().remove(page).commitNow();
        settle();
        assertEquals(2, page.themeList.getChildCount());
    }

    @Test
    public void failedDownloadClosesTheDialogAndTells() throws Exception {
        // Hand-built theme: the image url is aurora's, while the video url under /themes/gone/ is
        // one the test expects to fail.
        String theme = "{\"uniqid\":\"gone\",\"material\":{\"big_image_url\":\"" + ReplacementServer.HOST
                + "/themes/aurora/big.png\",\"video_url\":\"" + ReplacementServer.HOST + "/themes/gone/video.mp4\"}}";
        PreviewThemeActivity preview = Robolectric.buildActivity(PreviewThemeActivity.class,
                new Intent(app, PreviewThemeActivity.class).putExtra("theme", theme)).setup().get();
        preview.findViewById(R.id.theme_down).performClick();
        // The progress dialog is up right after the tap and must be closed once the failed
        // download settles.
        assertTrue(preview.downloadDialog.dialog.mProgressDialog.isShowing());
        settle();
        assertFalse(preview.downloadDialog.dialog.mProgressDialog.isShowing());
        assertEquals("Something went wrong, Please try again.", ShadowToast.getTextOfLatestToast());
    }
}
