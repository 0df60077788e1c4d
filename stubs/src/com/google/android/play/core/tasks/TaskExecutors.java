// Stand-in for com.google.android.play.core.tasks.TaskExecutors.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final Executor MAIN_THREAD = stubs.Async::ui;
}
