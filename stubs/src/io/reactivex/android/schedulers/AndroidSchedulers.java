// Stand-in for RxAndroid's io.reactivex.android.schedulers.AndroidSchedulers (mainThread() delivers on the main thread).
package io.reactivex.android.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AndroidSchedulers {
    public static Scheduler mainThread() {
        return Schedulers.from(stubs.Async::ui);
    }
}
