// Invented name for Moshi's Json(ignore) as the decompiled Java puts it on Kotlin's synthetic $annotations holders, which Moshi never reads.
package json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonIgnore {
    boolean ignore() default false;
}
