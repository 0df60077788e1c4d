package com.landera.true_name.true_theme.callertheme;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertController;

import app.ads.view.AppUtils;
import app.theme.handlers.DeleteListener;
import app.theme.handlers.DialerRoleRequester;
import app.theme.handlers.DownloadProgressListener;
import app.theme.handlers.RingtoneChoiceListener;
import app.theme.handlers.ThemeAppliedToast;
import app.theme.handlers.ThemeDownloader;
import app.theme.handlers.ThemeNotAppliedToast;
import app.ui.dialog.ProgressDialogHelper;
import app.ui.dialog.TwoPanelPermissionDialog;

import b.i.e.i_2;
import b.i.e.o_2;
import b.i.e.v;

import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.callertheme.model.Theme;
import com.landera.true_name.true_theme.utils.ActGuildPermission;
import com.google.android.material.snackbar.Snackbar;

import g.a.e.b_2;
import g.b.c.h_2;
import g.w.m_2;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Previews one caller theme. It shows the still image until the theme's video file exists locally.
 * After that it loops the video and the download button becomes the apply button.
 */
public class PreviewThemeActivity extends h_2 {
    public TextView callNameText;
    public ImageView backButton, downloadButton,previewImage;
    public com.landera.true_name.true_theme.callertheme.model.Theme theme;
    public ProgressDialogHelper downloadDialog;
    /**
     * Taken from videoFile.exists() in onCreate. onResume and the download button branch on it.
     */
    public Boolean videoDownloaded;
    public VideoView themeVideo;
    public File videoFile;
    public String[] permissions=new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public PreviewThemeActivity() {
        I0(new g.a.e.f.d(), new DeleteListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The dialer role request's result (code 1001) restarts the grant chain from the storage
        // check; the settings screens' results carry it on through their launcher callbacks.
        if (requestCode == 1001) {
            requestOverlayAndWritePermissions();
        }
    }

    /**
     * Grants are checked in a fixed order: storage, then overlay, then write-settings. The
     * ringtone choice is offered only when all hold. Each settings screen's launcher callback
     * carries the chain on to the next step.
     */
    public final void requestOverlayAndWritePermissions() {
        b.l.a.a.b_2.a(this, permissions, null, null, new b.l.a.a.a() {
            @Override
            public void b() {
                if (!Settings.canDrawOverlays(PreviewThemeActivity.this)) {
                    // On Xiaomi devices the MIUI permission editor is opened, with a guide screen
                    // started on top. If the editor can't be started, the exception is swallowed,
                    // the guide is not shown and the chain stops here.
                    if ("xiaomi".equals(Build.MANUFACTURER.toLowerCase(Locale.ROOT))) {
                        try{
                            Intent editorIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            editorIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                            editorIntent.putExtra("extra_pkgname", getPackageName());
                            overlayLauncher.a(editorIntent, null);
                            Intent intent=new Intent(PreviewThemeActivity.this,ActGuildPermission.class);
                            intent.putExtra("permission name",Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            startActivity(intent);
                        }catch (Exception e){
                            // the MIUI permission editor is not available on this device
                        }
                    }else {
                        // Other devices open the system overlay page scoped to this package.
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        overlayLauncher.a(intent, null);
                    }

                } else if(!Settings.System.canWrite(PreviewThemeActivity.this)) {
                    // Overlay is already granted, so only write-settings remains.
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    writeSettingsLauncher.a(intent,null);

                }else {
                    showRingtoneDialog(PreviewThemeActivity.this);

                }
            }

            @Override
            public void a(Context context, ArrayList<String> arrayList) {
                super.a(context, arrayList);
                // This path ends the chain with a toast and opens no settings screen.
                Toast.makeText(context,"Permission Required!",Toast.LENGTH_SHORT).show();

            }
        });
    }

    public g.a.e.c<Intent> writeSettingsLauncher = I0(new g.a.e.f.c(), new b_2() {
        @Override
        public void a(Object o) {
            g.a.e.a result = (g.a.e.a) o;
            // Only an OK result moves on to the ringtone choice. Any other result leaves the user
            // on this screen.
            if (result.n == RESULT_OK) {
               showRingtoneDialog(PreviewThemeActivity.this);

            }
        }
    });

    public g.a.e.c<Intent> overlayLauncher = I0(new g.a.e.f.c(), new b_2() {
        @Override
        public void a(Object o) {
            // The overlay screen's result is ignored and the write-settings grant decides the next
            // step. showRingtoneDialog checks overlay again, so a still-missing overlay grant ends
            // in the snackbar.
            if (Settings.System.canWrite(PreviewThemeActivity.this)) {
                showRingtoneDialog(PreviewThemeActivity.this);

            } else {

                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + getPackageName()));
                writeSettingsLauncher.a(intent,null);

            }


        }
    });


    public ProgressDialog applyingDialog;
    public static final int defaultMode=0;

    /**
     * Checks every grant itself and falls back to a snackbar, so callers need not check first.
     */
    public static void showRingtoneDialog(PreviewThemeActivity activity) {
        if (m_2.f(activity)&& Settings.canDrawOverlays(activity)&& Settings.System.canWrite(activity)) {
            CharSequence[] items = {"Use Default Ringtone", "Use Current Ringtone"};
            g.b.c.e.a builder = new g.b.c.e.a(activity);
            AlertController.b_2 params = builder.a_4;
            params.e = "Select Ringtone";
            params.n = items;
            params.p = new RingtoneChoiceListener(activity, items);
            params.u = -1;
            params.t = true;
            builder.a().show();
        }else {
            Snackbar snackbar=Snackbar.j(activity.findViewById(android.R.id.content),"Please, Allow all permissions to set your theme",Snackbar.LENGTH_LONG);
            snackbar.n(activity.getColor(R.color.white));
            snackbar.m(activity.getColor(R.color.colorBlue));
            snackbar.o();
        }
    }



    /**
     * Adds the audio file to MediaStore as a ringtone-only entry and makes it the default
     * ringtone. A null path does nothing. Every outcome dismisses applyingDialog and posts a toast
     * on the UI thread.
     */
    public static void setRingtone(PreviewThemeActivity activity, String ringtoneFile) {
        if (ringtoneFile != null) {
            try {
                // Android 10 and later: a new audio row without _data (Android 11+ refuses that
                // column), the extracted audio written into it, and its uri made the default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File file = new File(ringtoneFile);
                    ContentValues values = new ContentValues();
                    // Title is the text after the last slash, e.g. "/a/b/song.mp3" gives
                    // "song.mp3". A path with no slash gives index -1 + 1 = 0, so the whole path
                    // is used.
                    values.put("title", ringtoneFile.substring(ringtoneFile.lastIndexOf("/") + 1));
                    values.put("mime_type", "audio/mpeg");
                    values.put("_size", file.length());
                    values.put("is_ringtone", true);
                    values.put("is_notification", false);
                    values.put("is_alarm", false);
                    values.put("is_music", false);

                    Log.d("TAG", "setRingtone:.......... "+file.getAbsolutePath());


                    Uri audioUri  = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

                    ContentResolver contentResolver = activity.getContentResolver();
                    Uri newUri = contentResolver.insert(audioUri, values);
                    try (OutputStream out = contentResolver.openOutputStream(newUri)) {
                        java.nio.file.Files.copy(file.toPath(), out);
                    }
                    Log.d("TAG", "setRingtone:....1...... "+audioUri.toString());
                    Log.d("TAG", "setRingtone:...2....... "+newUri.toString());
                    Log.d("TAG", "setRingtone:.......3... "+values.toString());


                    RingtoneManager.setActualDefaultRingtoneUri(
                            activity, RingtoneManager.TYPE_RINGTONE, newUri);
                    // Sets the ringtone through RingtoneManager and also writes
                    // Settings.System.RINGTONE directly. Both need the write-settings grant.
                    Settings.System.putString(activity.getContentResolver(), Settings.System.RINGTONE, newUri.toString());

                    if (activity.applyingDialog.isShowing()) {
                        activity.applyingDialog.dismiss();
                    }
                    activity.runOnUiThread(new ThemeAppliedToast(activity));
                } else {
                    // Before Android 10: rows with the same path are deleted first so the insert
                    // makes a fresh row, and that new row's uri becomes the default ringtone.
                    File file = new File(ringtoneFile);
                    ContentValues values = new ContentValues();
                    values.put("_data", file.getAbsolutePath());
                    values.put("title", ringtoneFile.substring(ringtoneFile.lastIndexOf("/") + 1));
                    values.put("mime_type", "audio/mp3");
                    values.put("_size", file.length());
                    values.put("is_ringtone", true);
                    values.put("is_notification", false);
                    values.put("is_alarm", false);
                    values.put("is_music", false);

                    Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

                    activity.getContentResolver().delete(

                            uri,
                            MediaStore.MediaColumns.DATA + "=?",
                            new String[]{file.getAbsolutePath()}
                    );
                    Uri newUri = activity.getContentResolver().insert(uri, values);

                    RingtoneManager.setActualDefaultRingtoneUri(
                            activity.getApplicationContext(), RingtoneManager.TYPE_RINGTONE, newUri);
                    if (activity.applyingDialog.isShowing()) {
                        activity.applyingDialog.dismiss();
                    }
                    activity.runOnUiThread(new ThemeAppliedToast(activity));


                }
            } catch (Exception e) {
                if (activity.applyingDialog.isShowing()) {
                    activity.applyingDialog.dismiss();
                }
                e.printStackTrace();
                Log.d("TAG", "setRingtone: ..............................................." + e.toString());
                activity.runOnUiThread(new ThemeNotAppliedToast(activity));
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_theme);
        Objects.requireNonNull(O0()).f();
        String json = getIntent().getStringExtra("theme");

        // parse the theme passed in as JSON
        i_2 gson = new i_2();
        Object parsed = null;
        if (json != null) {
            b.i.e.c0.a reader = gson.d(new StringReader(json));
            // The reader's previous setting is saved, set to true for this parse, and restored in
            // finally whatever happens.
            boolean wasLenient = reader.o;
            boolean isEmpty = true;
            reader.o = true;
            try {
                reader.b0();
                isEmpty = false;
                parsed = gson.b(new b.i.e.b0.a<>(Theme.class)).a(reader);
            } catch (EOFException e) {
                // an empty document gives no theme instead of an error
                if (!isEmpty) {
                    throw new v(e);
                }
            } catch (IllegalStateException e) {
                throw new v(e);
            } catch (IOException e) {
                throw new v(e);
            } catch (AssertionError e) {
                AssertionError error = new AssertionError("AssertionError (GSON 2.8.8): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                reader.o = wasLenient;
            }
            // After a successful parse, anything but end of document is an error. Trailing content
            // in the extra fails instead of being ignored.
            if (parsed != null) {
                try {
                    if (reader.b0() != b.i.e.c0.b_2.END_DOCUMENT) {
                        throw new o_2("JSON document was not fully consumed.");
                    }
                } catch (b.i.e.c0.d e) {
                    throw new v(e);
                } catch (IOException e) {
                    throw new o_2(e);
                }
            }
        }

        // primitive types are mapped to their wrapper classes before the cast
        Class<?> themeClass = Theme.class;
        Class<?> targetClass;
        if (themeClass == int.class) {
            targetClass = Integer.class;
        } else if (themeClass == float.class) {
            targetClass = Float.class;
        } else if (themeClass == byte.class) {
            targetClass = Byte.class;
        } else if (themeClass == double.class) {
            targetClass = Double.class;
        } else if (themeClass == long.class) {
            targetClass = Long.class;
        } else if (themeClass == char.class) {
            targetClass = Character.class;
        } else if (themeClass == boolean.class) {
            targetClass = Boolean.class;
        } else if (themeClass == short.class) {
            targetClass = Short.class;
        } else if (themeClass == void.class) {
            targetClass = Void.class;
        } else {
            targetClass = themeClass;
        }
        // The rest of onCreate dereferences theme, so the "theme" extra must hold a non-empty
        // theme document.
        theme = (Theme) targetClass.cast(parsed);

        downloadDialog = new ProgressDialogHelper(this, "Downloading..");
        callNameText = findViewById(R.id.call_name_text);
        backButton = findViewById(R.id.theme_back);
        downloadButton = findViewById(R.id.theme_down);
        previewImage = findViewById(R.id.theme_image);
        themeVideo = findViewById(R.id.themeVideo);
        applyingDialog = new ProgressDialog(this);
        applyingDialog.setMessage("Applying..");
        callNameText.setVisibility(View.VISIBLE);
        callNameText.setText(getString(R.string.call_name));
        // The video is cached as <uniqid>.mp4 in the app video directory, e.g. uniqid "abc" gives
        // "abc.mp4". The download below writes the same name, so an existing file means it is
        // already downloaded.
        videoFile = new File(AppUtils.getVideoDirectory(this), theme.getUniqid() + ".mp4");
        videoDownloaded = videoFile.exists();


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once the video exists, this button applies the theme through the permission
                // dialog instead of downloading.
                if (videoDownloaded) {

                    TwoPanelPermissionDialog permissionDialog = new TwoPanelPermissionDialog(PreviewThemeActivity.this, 2);
                    permissionDialog.show();
                    permissionDialog.callback = new DialerRoleRequester(PreviewThemeActivity.this);

                } else {
                    b.k.a.e progress = downloadDialog.dialog;
                    Dialog dialog = progress.a;
                    // The progress dialog is shown only if not already visible, so repeated taps
                    // don't stack it.
                    if (!(dialog != null && dialog.isShowing())) {
                        progress.h = false;
                        progress.a.show();
                    }
                    String url = theme.getMaterial().getVideoUrl();
                    String dir = AppUtils.getVideoDirectory(PreviewThemeActivity.this);
                    String filename = theme.getUniqid() + ".mp4";
                    // Same directory and file name as videoFile, so a finished download is found
                    // on the next onCreate.
                    b.d.b.d.c requestBuilder = new b.d.b.d.c<>(url, dir, filename);
                    b.d.b.d downloadRequest = new b.d.b.d<>(requestBuilder);
                    downloadRequest.v_2 = new DownloadProgressListener(PreviewThemeActivity.this);
                    downloadRequest.w_2 = new ThemeDownloader(PreviewThemeActivity.this);
                    b.d.g.b_2.b().a(downloadRequest);
                }
            }
        });

    }



    @Override
    public void onResume() {
        super.onResume();
        if (videoDownloaded) {
            playVideo();
        } else {
                previewImage.setVisibility(View.VISIBLE);
                themeVideo.setVisibility(View.GONE);
                b.e.a.b_2.e(PreviewThemeActivity.this)
                        .n(theme.getMaterial().getBigImageUrl())
                        .z(previewImage);
            b.e.a.b_2.e(PreviewThemeActivity.this).m(R.drawable.icon_download).z(downloadButton);
        }
    }

    public final void playVideo() {
        previewImage.setVisibility(View.GONE);
        themeVideo.setVisibility(View.VISIBLE);
        b.e.a.b_2.e(PreviewThemeActivity.this)
                .m(R.drawable.icon_apply)
                .z(downloadButton);
        themeVideo.setVideoPath(videoFile.getAbsolutePath());
        themeVideo.start();
        themeVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Restarting on completion keeps the preview looping.
                mediaPlayer.start();
            }
        });
    }


}
