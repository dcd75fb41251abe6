// Host under an obfuscated name: androidx.collection ArrayMap as the Room relation loaders use it (c = size, i = keyAt, keySet() as c_2).
package r;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.util.Set;

public class f_2<K, V> extends ArrayMap<K, V> {
    public int c;

    public f_2() {
        super();
    }

    public f_2(int capacity) {
        super(capacity);
    }

    public K i(int index) {
        return keyAt(index);
    }

    @Override
    public V put(K key, V value) {
        V previous = super.put(key, value);
        c = size();
        return previous;
    }

    @Override
    public V removeAt(int index) {
        V removed = super.removeAt(index);
        c = size();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        c = 0;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        super.putAll(map);
        c = size();
    }

    @Override
    public Set<K> keySet() {
        return new c_2<>(this);
    }
}
