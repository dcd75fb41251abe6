/*
 * Base for read-only iterators over an `Object[]` buffer, where `hasNext` compares the `index`
 * cursor against `size`.
 */
package app.persistentmap;

import markers.MappedMarker;

import java.util.Iterator;

public abstract class PersistentIterator implements Iterator, MappedMarker {
  public int size;
  public int index;
  public Object[] buffer;

  public PersistentIterator() {
    // Starts on the shared empty node buffer with `index` and `size` both 0, so `hasNext` is false
    // until both are set.
    buffer = TrieNode.EMPTY.buffer;
  }

  public final boolean hasNext() {
    return index < size;
  }

  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
