/*
 * Holds a shared lock that alarm handling synchronizes on, plus a static slot for a controller
 * instance. The constructor stores nothing.
 */
package com.landera.true_name.true_theme.dialer.alarm;

import android.content.Context;

/**
 * The shared state of the alarm receiver: the lock that runs one alarm action at a time.
 */
public class AlarmController {
    public static AlarmController instance;
    public static final Object LOCK = new Object();

    public AlarmController(Context context) {
    }
}
