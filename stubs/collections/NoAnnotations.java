// Host under a merged-class name: the empty annotation set that generated Moshi adapters pass when they look up an adapter.
package collections;

import java.lang.annotation.Annotation;
import java.util.Set;

public final class NoAnnotations {
    public static final Set<Annotation> EMPTY_ANNOTATIONS = com.squareup.moshi.internal.Util.NO_ANNOTATIONS;
    public static final Set<Annotation> INSTANCE = EMPTY_ANNOTATIONS;

    private NoAnnotations() {
    }
}
