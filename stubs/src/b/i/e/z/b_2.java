// Stand-in for com.google.gson.annotations.SerializedName (shrunk name b.i.e.z.b_2); read by b.i.e.i_2's naming strategy.
package b.i.e.z;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b_2 {
    String value();
}
