// Host under an obfuscated name: the key set of r.f_2 (a = the map), iterated by r.h_2.
package r;

import java.util.AbstractSet;
import java.util.Iterator;

public final class c_2<K> extends AbstractSet<K> {
    public final f_2<K, ?> a;

    public c_2(f_2<K, ?> map) {
        this.a = map;
    }

    @Override
    public Iterator<K> iterator() {
        return new h_2<>(a);
    }

    @Override
    public int size() {
        return a.size();
    }

    @Override
    public boolean contains(Object key) {
        return a.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        if (!a.containsKey(key)) {
            return false;
        }
        a.remove(key);
        return true;
    }
}
