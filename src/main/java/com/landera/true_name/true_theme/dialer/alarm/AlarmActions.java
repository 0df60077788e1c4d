/*
 * Carries out a named alarm action. Only ALARM_AUTO_CHANGER does anything: it reads the
 * theme-enabled flag and the saved theme path through AppUtils, scans the video directory and
 * saves the chosen next path.
 */
package com.landera.true_name.true_theme.dialer.alarm;

import android.content.Context;

import app.ads.view.AppUtils;

import java.io.File;
import java.util.Arrays;

/**
 * The work behind each alarm action.
 */
public final class AlarmActions {
    public static final String ALARM_AUTO_CHANGER = "ALARM_AUTO_CHANGER";

    /**
     * ALARM_AUTO_CHANGER moves an applied caller theme on to the next downloaded theme video, in
     * file-name order, wrapping around. Nothing changes while no theme is applied.
     */
    public static void perform(Context context, String action) {
        if (!ALARM_AUTO_CHANGER.equals(action) || !AppUtils.getCallerThemeEnable()) return;
        File[] videos = new File(AppUtils.getVideoDirectory(context)).listFiles((dir, name) -> name.endsWith(".mp4"));
        // listFiles returns null when the directory is missing or unreadable. In that case, as
        // with no videos, the current theme is left as it is.
        if (videos == null || videos.length == 0) return;
        // All the files share one directory, so sorting by path gives file-name order. This keeps
        // the rotation stable between runs.
        Arrays.sort(videos);
        String current = AppUtils.preferences.getString("callertheme_path", "");
        int next = 0;
        // The loop does not break. If the saved path is found, next points one past it; if not (no
        // saved path, or the file has been deleted), next stays 0. For example, with three videos
        // and the current one at index 2, next is (2 + 1) % 3 = 0, which wraps back to the first.
        for (int i = 0; i < videos.length; i++) {
            if (videos[i].getAbsolutePath().equals(current)) next = (i + 1) % videos.length;
        }
        AppUtils.setCallerThemePath(videos[next].getAbsolutePath());
    }
}
