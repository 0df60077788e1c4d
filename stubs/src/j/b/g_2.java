// Stand-in for io.reactivex.Scheduler (shrunk name j.b.g_2): holds a real RxJava 2 scheduler.
package j.b;

import io.reactivex.Scheduler;

public class g_2 {
    public final Scheduler a;

    public g_2(Scheduler a) {
        this.a = a;
    }
}
