// Host under a merged-class name: the empty annotation set (Kotlin's EmptySet) that generated Moshi adapters pass when they look up an adapter.
package annotations;

import java.lang.annotation.Annotation;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class Annotations extends AbstractSet<Annotation> {
    public static final Annotations NONE = new Annotations();

    private Annotations() {
    }

    @Override
    public Iterator<Annotation> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
