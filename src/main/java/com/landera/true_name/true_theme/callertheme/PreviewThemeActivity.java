/*
 * Previews one caller theme passed in as a JSON extra, downloads its video into the app's video
 * directory when it is not there yet, and applies the theme through a chain of permission grants.
 * The download button does two jobs keyed on videoDownloaded: before the file exists it starts a
 * download, and afterwards it opens a permission dialog. Granting runs storage permissions, then
 * overlay, then write-settings, and each settings screen's launcher callback moves on to the next
 * step. showRingtoneDialog rechecks default-dialer, overlay and write-settings before offering a
 * ringtone choice, and setRingtone registers an audio file with MediaStore, makes it the default
 * ringtone and reports the outcome with a toast.
 */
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
import androidx.appcompat.app.AlertDialog;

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

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;
import com.bumptech.glide.Glide;
import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.callertheme.model.Theme;
import com.landera.true_name.true_theme.utils.ActGuildPermission;
import com.google.android.material.snackbar.Snackbar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class PreviewThemeActivity extends AppCompatActivity {
    public TextView callNameText;
    public ImageView backButton, downloadButton,previewImage;
    public Theme theme;
    public ProgressDialogHelper downloadDialog;
    /**
     * Set in this file only in onCreate, from whether videoFile exists; both the button handler
     * and onResume branch on it.
     */
    public Boolean videoDownloaded;
    public VideoView themeVideo;
    /**
     * Built in onCreate as the video directory plus the theme's uniqid and ".mp4", the same
     * directory and name the download request writes to.
     */
    public File videoFile;
    /**
     * Storage permissions checked first, before any settings-screen grant is asked for.
     */
    public String[] permissions=new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public PreviewThemeActivity() {
        registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new DeleteListener(this));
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
     * Starts the grant chain. Each step either launches one settings screen and returns, or falls
     * through to the next check, so a run stops at the first missing grant and resumes from that
     * screen's launcher callback. With every grant already held it goes straight to
     * showRingtoneDialog.
     */
    public final void requestOverlayAndWritePermissions() {
        com.nabinbhandari.android.permissions.Permissions.check(this, permissions, null, null, new com.nabinbhandari.android.permissions.PermissionHandler() {
            @Override
            public void onGranted() {
                if (!Settings.canDrawOverlays(PreviewThemeActivity.this)) {
                    // Lower-cased with Locale.ROOT so the manufacturer match does not depend on
                    // the device locale.
                    if ("xiaomi".equals(Build.MANUFACTURER.toLowerCase(Locale.ROOT))) {
                        // A failed launch throws before the guide screen starts; the exception is
                        // swallowed, so the chain halts here without any message.
                        try{
                            Intent editorIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            editorIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                            editorIntent.putExtra("extra_pkgname", getPackageName());
                            // The result comes back to overlayLauncher, as with the standard
                            // screen. The guide activity is started right after, without waiting
                            // for that result, and carries the overlay settings action as its
                            // "permission name" extra.
                            overlayLauncher.launch(editorIntent, null);
                            Intent intent=new Intent(PreviewThemeActivity.this,ActGuildPermission.class);
                            intent.putExtra("permission name",Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            startActivity(intent);
                        }catch (Exception e){
                            // the MIUI permission editor is not available on this device
                        }
                    }else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        // The "package:" uri points the settings screen at this app.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        overlayLauncher.launch(intent, null);
                    }

                } else if(!Settings.System.canWrite(PreviewThemeActivity.this)) {
                    // Reached only once overlay permission is already held.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    writeSettingsLauncher.launch(intent,null);

                }else {
                    // All three checks in this chain passed, but showRingtoneDialog still checks
                    // the default-dialer role on its own.
                    showRingtoneDialog(PreviewThemeActivity.this);

                }
            }

            @Override
            public void onDenied(Context context, ArrayList<String> arrayList) {
                super.onDenied(context, arrayList);
                // A denial ends the chain; the user must press the button again to restart it.
                Toast.makeText(context,"Permission Required!",Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Both launchers are registered from field initializers, during construction, which meets the
     * rule that registerForActivityResult run before the activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> writeSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
        @Override
        public void onActivityResult(Object o) {
            ActivityResult result = (ActivityResult) o;
            // Any result other than RESULT_OK ends the chain silently.
            if (result.getResultCode() == RESULT_OK) {
               showRingtoneDialog(PreviewThemeActivity.this);

            }
        }
    });

    public ActivityResultLauncher<Intent> overlayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
        @Override
        public void onActivityResult(Object o) {
            // The overlay screen's result code is ignored. Only the write-settings grant picks the
            // next step, and overlay is checked again inside showRingtoneDialog.
            if (Settings.System.canWrite(PreviewThemeActivity.this)) {
                showRingtoneDialog(PreviewThemeActivity.this);

            } else {

                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                writeSettingsLauncher.launch(intent,null);

            }


        }
    });


    /**
     * Created in onCreate. setRingtone dismisses it on every outcome for a non-null path, so it
     * must exist by then.
     */
    public ProgressDialog applyingDialog;

    /**
     * Shows the choice only when the app is default dialer and holds both overlay and
     * write-settings access. Missing any one of them gives the snackbar instead.
     */
    public static void showRingtoneDialog(PreviewThemeActivity activity) {
        if (AppUtils.isDefaultDialer(activity)&& Settings.canDrawOverlays(activity)&& Settings.System.canWrite(activity)) {
            CharSequence[] items = {"Use Default Ringtone", "Use Current Ringtone"};
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Filling the builder's params directly matches setSingleChoiceItems(items, -1,
            // listener): mCheckedItem -1 leaves no row preselected, and the single-choice flag
            // draws radio rows.
            AlertController.AlertParams params = builder.P;
            params.mTitle = "Select Ringtone";
            params.mItems = items;
            // The listener gets the same items array, so it sees the same labels in the same order
            // as the dialog rows.
            params.mOnClickListener = new RingtoneChoiceListener(activity, items);
            params.mCheckedItem = -1;
            params.mIsSingleChoice = true;
            builder.create().show();
        }else {
            Snackbar snackbar=Snackbar.make(activity.findViewById(android.R.id.content),"Please, Allow all permissions to set your theme",Snackbar.LENGTH_LONG);
            snackbar.setTextColor(activity.getColor(R.color.white));
            snackbar.setBackgroundTint(activity.getColor(R.color.colorBlue));
            snackbar.show();
        }
    }



    /**
     * A null path returns without touching applyingDialog or showing any toast. Otherwise every
     * path ends by dismissing applyingDialog if it is showing and posting either ThemeAppliedToast
     * or ThemeNotAppliedToast to the UI thread.
     */
    public static void setRingtone(PreviewThemeActivity activity, String ringtoneFile) {
        if (ringtoneFile != null) {
            try {
                // Android 10 and later: a new audio row without _data (Android 11+ refuses that
                // column), the extracted audio written into it, and its uri made the default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File file = new File(ringtoneFile);
                    ContentValues values = new ContentValues();
                    // The title is the last path segment, so "/a/b/tone.mp3" gives "tone.mp3". A
                    // path with no "/" gives lastIndexOf -1, and the whole string is kept.
                    values.put("title", ringtoneFile.substring(ringtoneFile.lastIndexOf("/") + 1));
                    values.put("mime_type", "audio/mpeg");
                    values.put("_size", file.length());
                    values.put("is_ringtone", true);
                    values.put("is_notification", false);
                    values.put("is_alarm", false);
                    values.put("is_music", false);

                    Log.d("TAG", "setRingtone:.......... "+file.getAbsolutePath());


                    // getContentUriForPath picks the external or internal audio collection,
                    // depending on whether the path lies under external storage.
                    Uri audioUri  = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

                    ContentResolver contentResolver = activity.getContentResolver();
                    // Any exception from insert, from opening the stream or from the copy falls to
                    // the catch below, which reports failure.
                    Uri newUri = contentResolver.insert(audioUri, values);
                    // try-with-resources closes the stream, finishing the write, before the new
                    // uri is made the default ringtone.
                    try (OutputStream out = contentResolver.openOutputStream(newUri)) {
                        java.nio.file.Files.copy(file.toPath(), out);
                    }
                    Log.d("TAG", "setRingtone:....1...... "+audioUri.toString());
                    Log.d("TAG", "setRingtone:...2....... "+newUri.toString());
                    Log.d("TAG", "setRingtone:.......3... "+values.toString());


                    RingtoneManager.setActualDefaultRingtoneUri(
                            activity, RingtoneManager.TYPE_RINGTONE, newUri);
                    // The same uri is also written straight into Settings.System.RINGTONE as a
                    // string.
                    Settings.System.putString(activity.getContentResolver(), Settings.System.RINGTONE, newUri.toString());

                    if (activity.applyingDialog.isShowing()) {
                        activity.applyingDialog.dismiss();
                    }
                    activity.runOnUiThread(new ThemeAppliedToast(activity));
                } else {
                    File file = new File(ringtoneFile);
                    ContentValues values = new ContentValues();
                    // Before Android 10 the row points at the file in place through _data, so no
                    // bytes are copied.
                    values.put("_data", file.getAbsolutePath());
                    values.put("title", ringtoneFile.substring(ringtoneFile.lastIndexOf("/") + 1));
                    values.put("mime_type", "audio/mp3");
                    values.put("_size", file.length());
                    values.put("is_ringtone", true);
                    values.put("is_notification", false);
                    values.put("is_alarm", false);
                    values.put("is_music", false);

                    Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

                    // Removes any earlier row for the same path first, so applying one file again
                    // leaves a single row instead of a duplicate.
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
                // The dialog is dismissed and failure reported for any exception thrown by either
                // branch.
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
        Objects.requireNonNull(getSupportActionBar()).hide();
        // The JSON arrives in the "theme" extra. A missing extra skips parsing and leaves parsed
        // null.
        String json = getIntent().getStringExtra("theme");

        // parse the theme passed in as JSON
        Gson gson = new Gson();
        Object parsed = null;
        if (json != null) {
            // The reader is lenient only for the value itself and gets its old setting back in the
            // finally block, before the trailing-content check.
            JsonReader reader = gson.newJsonReader(new StringReader(json));
            boolean wasLenient = reader.isLenient();
            boolean isEmpty = true;
            reader.setLenient(true);
            try {
                // isEmpty turns false only after peek succeeds. An EOFException from peek means an
                // empty document and yields null, so "" gives no theme, while a truncated "{"
                // fails later and becomes a JsonSyntaxException.
                reader.peek();
                isEmpty = false;
                parsed = gson.getAdapter(TypeToken.get(Theme.class)).read(reader);
            } catch (EOFException e) {
                // an empty document gives no theme instead of an error
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                AssertionError error = new AssertionError("AssertionError (GSON 2.8.8): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                reader.setLenient(wasLenient);
            }
            if (parsed != null) {
                try {
                    // Anything after the first value is rejected, so "{}{}" throws instead of
                    // keeping the first object.
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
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
        // The cast accepts both a parsed Theme and null.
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
        // For uniqid "42" this is "<video dir>/42.mp4".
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
                // Once the video exists, the button opens the permission dialog. Its callback is
                // set after show(), before any tap can reach it.
                if (videoDownloaded) {

                    TwoPanelPermissionDialog permissionDialog = new TwoPanelPermissionDialog(PreviewThemeActivity.this, 2);
                    permissionDialog.show();
                    permissionDialog.callback = new DialerRoleRequester(PreviewThemeActivity.this);

                } else {
                    com.kaopiz.kprogresshud.KProgressHUD progress = downloadDialog.dialog;
                    Dialog dialog = progress.mProgressDialog;
                    // The HUD is shown only when it is not already visible, so repeated taps do
                    // not stack dialogs; mFinished is cleared first.
                    if (!(dialog != null && dialog.isShowing())) {
                        progress.mFinished = false;
                        progress.mProgressDialog.show();
                    }
                    String url = theme.getMaterial().getVideoUrl();
                    String dir = AppUtils.getVideoDirectory(PreviewThemeActivity.this);
                    String filename = theme.getUniqid() + ".mp4";
                    // The directory and filename match videoFile, so the file onCreate checks is
                    // the one this request writes.
                    ANRequest.DownloadBuilder requestBuilder = new ANRequest.DownloadBuilder<>(url, dir, filename);
                    ANRequest downloadRequest = new ANRequest<>(requestBuilder);
                    // Both listeners get this activity: one for progress, one for the finished
                    // download.
                    downloadRequest.mDownloadProgressListener = new DownloadProgressListener(PreviewThemeActivity.this);
                    downloadRequest.mDownloadListener = new ThemeDownloader(PreviewThemeActivity.this);
                    ANRequestQueue.getInstance().addRequest(downloadRequest);
                }
            }
        });

    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the screen, picking video or still image from
        // videoDownloaded.
        if (videoDownloaded) {
            playVideo();
        } else {
                previewImage.setVisibility(View.VISIBLE);
                themeVideo.setVisibility(View.GONE);
                Glide.with(PreviewThemeActivity.this)
                        .load(theme.getMaterial().getBigImageUrl())
                        .into(previewImage);
            // With no video yet, the button shows the download icon; playVideo swaps it for the
            // apply icon.
            Glide.with(PreviewThemeActivity.this).load(R.drawable.icon_download).into(downloadButton);
        }
    }

    public final void playVideo() {
        previewImage.setVisibility(View.GONE);
        themeVideo.setVisibility(View.VISIBLE);
        Glide.with(PreviewThemeActivity.this)
                .load(R.drawable.icon_apply)
                .into(downloadButton);
        themeVideo.setVideoPath(videoFile.getAbsolutePath());
        themeVideo.start();
        // Restarting the player on completion loops the preview until the view is torn down.
        themeVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
    }


}
