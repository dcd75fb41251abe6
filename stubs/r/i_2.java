// Host under an obfuscated name: androidx.collection LongSparseArray as the Room relation loaders use it
// (e = get with default, h = put, j = size, f = isEmpty, g = keyAt, k = valueAt).
package r;

import androidx.collection.LongSparseArray;

public class i_2<E> extends LongSparseArray<E> {
    public i_2() {
        super();
    }

    public i_2(int capacity) {
        super(capacity);
    }

    public E e(long key, E defaultValue) {
        return get(key, defaultValue);
    }

    public void h(long key, E value) {
        put(key, value);
    }

    public int j() {
        return size();
    }

    public boolean f() {
        return isEmpty();
    }

    public long g(int index) {
        return keyAt(index);
    }

    public E k(int index) {
        return valueAt(index);
    }
}
