// Host under a merged-class name: the empty annotation set that generated Moshi adapters pass when they look up an adapter.
package annotations;

import java.lang.annotation.Annotation;
import java.util.Set;

public final class Annotations {
    public static final Set<Annotation> NONE = com.squareup.moshi.internal.Util.NO_ANNOTATIONS;

    private Annotations() {
    }
}
