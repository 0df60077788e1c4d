// Stand-in for StorIO's com.pushtorefresh.storio3.internal.Environment: RxJava 2 is always present here.
package com.pushtorefresh.storio3.internal;

public final class Environment {
    /**
     * Never throws in this stub, while the library throws when RxJava 2 is absent.
     */
    public static void throwExceptionIfRxJava2IsNotAvailable(String messagePrefix) {
    }
}
