// Stand-in for androidx.lifecycle.OnLifecycleEvent (shrunk name g.s.t).
package g.s;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface t {
    g_2.a value();
}
