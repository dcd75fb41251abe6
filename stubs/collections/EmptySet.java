// Kotlin's EmptySet under an invented name (INSTANCE, obfuscated a): the empty annotation set that generated Moshi adapters pass.
package collections;

import java.lang.annotation.Annotation;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class EmptySet extends AbstractSet<Annotation> {
    public static final EmptySet INSTANCE = new EmptySet();
    public static final EmptySet a = INSTANCE;

    private EmptySet() {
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
