// Host under an obfuscated name: the key iterator of r.f_2.
package r;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class h_2<K> implements Iterator<K> {
    private final f_2<K, ?> map;
    private int index;
    private boolean canRemove;

    public h_2(f_2<K, ?> map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.size();
    }

    @Override
    public K next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return map.keyAt(index++);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        map.removeAt(--index);
        canRemove = false;
    }
}
