/*
 * Iterator that walks a flat buffer of interleaved key/value slots and returns each pair as a
 * `MapEntry` bound to the parent.
 */
package app.persistentmap;

import com.google.android.play.core.assetpacks.z0_2;

public final class EntryIterator extends PersistentIterator {
  public final PersistentMapBase parent;

  public EntryIterator(PersistentMapBase parentIterator) {
    super();
    z0_2.r("parentIterator", parentIterator);
    parent = parentIterator;
  }

  @Override
  public final Object next() {
    // Each step consumes two slots, so from index 4 the key is `buffer[4]`, the value is
    // `buffer[5]` and index becomes 6. `size` must therefore count slots, not entries.
    int index = this.index + 2;
    this.index = index;
    Object[] buffer = this.buffer;
    Object key = buffer[index - 2];
    Object object = buffer[index - 1];
    return new MapEntry(parent, key, object);
  }
}
