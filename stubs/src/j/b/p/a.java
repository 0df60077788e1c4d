// Stand-in for the R8 host class j.b.p.a holding Kotlin statics: z = kotlin.lazy(Function0), B = mapCapacity.
package j.b.p;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class a {
    public static <T> k.d<T> z(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new k.d<T>() {
            public T getValue() {
                return lazy.getValue();
            }

            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static int B(int size) {
        return size < 3 ? size + 1 : size < (1 << 30) ? (int) (size / 0.75f + 1f) : Integer.MAX_VALUE;
    }
}
