/*
 * Mutable collection view of a map builder's values. `mode` 0 wraps a `MapBuilder` and mode 1 a
 * `HashMapBuilder`. Adding is never allowed, while clearing, lookup, iteration and removal go to
 * the backing builder or the superclass.
 */
package app.persistentmap;

import builders.HashMapBuilder;
import builders.HashMapBuilderIterator;
import collectionbase.MutableCollectionBase;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Collection;
import java.util.Iterator;

public final class ValuesView extends MutableCollectionBase {
  public final Object source;
  public final int mode;

  public ValuesView(MapBuilder builder) {
    super();
    mode = 0;
    z0_2.r("builder", builder);
    source = builder;
  }

  public ValuesView(HashMapBuilder backing) {
    super();
    mode = 1;
    z0_2.r("backing", backing);
    source = backing;
  }

  public final boolean add(Object element) {
    int mode = this.mode;
    switch (mode) {
      case 0:
        // Values cannot be added without keys, so both modes throw.
        throw new UnsupportedOperationException();
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final boolean addAll(Collection elements) {
    switch (mode) {
      case 1:
        // Mode 1 rejects a null collection with its own check before refusing, while mode 0 defers
        // to the superclass.
        z0_2.r("elements", elements);
        throw new UnsupportedOperationException();
      default:
        return super.addAll(elements);
    }
  }

  public final void clear() {
    int mode = this.mode;
    Object source = this.source;
    switch (mode) {
      case 0:
        ((MapBuilder) source).clear();
        return;
      default:
        ((HashMapBuilder) source).clear();
        return;
    }
  }

  public final boolean contains(Object element) {
    int mode = this.mode;
    Object source = this.source;
    switch (mode) {
      case 0:
        boolean result = ((MapBuilder) source).containsValue(element);
        return result;
      default:
        boolean result2 = ((HashMapBuilder) source).containsValue(element);
        return result2;
    }
  }

  public final boolean isEmpty() {
    switch (mode) {
      case 1:
        // Only mode 1 asks the builder directly, and mode 0 uses the superclass's answer.
        return ((HashMapBuilder) source).isEmpty();
      default:
        return super.isEmpty();
    }
  }

  public final Iterator iterator() {
    int mode = this.mode;
    Object source = this.source;
    switch (mode) {
      case 0:
        return new BuilderIterator(1, (MapBuilder) source);
      default:
        HashMapBuilder backing = (HashMapBuilder) source;
        return new HashMapBuilderIterator(backing, 2);
    }
  }

  public final boolean remove(Object element) {
    switch (mode) {
      case 1:
        HashMapBuilder backing = (HashMapBuilder) source;
        // The mutability check runs before scanning, so a frozen builder fails even when the value
        // is absent.
        backing.checkIsMutable();
        int slot = backing.length;
        int index;
        // Scan backwards for the last live slot holding the value.
        while (true) {
          // Slots are checked from `length - 1` down and those with negative presence are skipped.
          // The highest matching slot is taken: with equal values in slots 0 and 2, slot 2 is
          // removed.
          index = -1;
          if (--slot < 0) {
            break;
          }
          if (backing.presenceArray[slot] < 0) {
            continue;
          }
          Object[] values = backing.valuesArray;
          z0_2.n(values);
          if (z0_2.g(values[slot], element)) {
            index = slot;
            break;
          }
        }
        if (index < 0) {
          return false;
        }
        backing.removeEntryAt(index);
        return true;
      default:
        return super.remove(element);
    }
  }

  public final boolean removeAll(Collection elements) {
    switch (mode) {
      case 1:
        z0_2.r("elements", elements);
        ((HashMapBuilder) source).checkIsMutable();
        return super.removeAll(elements);
      default:
        return super.removeAll(elements);
    }
  }

  public final boolean retainAll(Collection elements) {
    switch (mode) {
      case 1:
        z0_2.r("elements", elements);
        ((HashMapBuilder) source).checkIsMutable();
        return super.retainAll(elements);
      default:
        return super.retainAll(elements);
    }
  }
}
