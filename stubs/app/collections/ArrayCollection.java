// Kotlin's array-backed collection view (what arrayListOf and mutableListOf copy from) under the name that the decompiled
// files construct; isVarargs tells that the array came from a varargs call and is not shared.
package app.collections;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class ArrayCollection<E> extends AbstractCollection<E> {
    private final E[] values;
    public final boolean isVarargs;

    public ArrayCollection(E[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Iterator<E> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        return isVarargs && values.getClass() == Object[].class ? values : Arrays.copyOf(values, values.length, Object[].class);
    }
}
