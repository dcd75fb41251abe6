/*
 * Read-only set view over a `PersistentMap`, where `mode` 0 treats elements as map entries and any
 * other mode treats them as keys. Size comes straight from the map. Membership goes through map
 * lookups, and iteration uses a `TrieIterator` of the matching type.
 */
package app.persistentmap;

import collectionbase.SetBase;
import com.google.android.play.core.assetpacks.z0_2;
import immutable.ReadOnlySet;

import java.util.Iterator;
import java.util.Map;

public final class EntriesView extends SetBase implements ReadOnlySet {
  public final PersistentMap source;
  public final int mode;

  /**
   * Both branches do the same null check and assignment, and `mode` is kept to steer later calls.
   */
  public EntriesView(PersistentMap map, int mode) {
    super();
    this.mode = mode;
    if (mode != 1) {
      z0_2.r("map", map);
      this.source = map;
      return;
    }
    z0_2.r("map", map);
    this.source = map;
  }

  @Override
  public final int getSize() {
    int mode = this.mode;
    PersistentMap map = this.source;
    switch (mode) {
      case 0:
        // `getClass()` throws if the map is null, in either mode.
        map.getClass();
        break;
      default:
        map.getClass();
        break;
    }
    return map.size;
  }

  public final boolean contains(Object element) {
    int mode = this.mode;
    PersistentMap map = this.source;
    switch (mode) {
      case 0:
        // Anything that is not a `Map.Entry` is never a member.
        if (!(element instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry) element;
        z0_2.r("element", entry);
        Object value = map.get(entry.getKey());
        // A null lookup result is ambiguous. The entry matches only when its own value is null and
        // the key is really present, so a key mapped to null counts but an absent key does not.
        if (value != null) {
          return z0_2.g(value, entry.getValue());
        } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
          return true;
        }
        return false;
      default:
        // In non-entry modes, an element is a member exactly when it is a key of the map.
        return map.containsKey(element);
    }
  }

  public final Iterator iterator() {
    int mode = this.mode;
    PersistentMap map = this.source;
    switch (mode) {
      case 0:
        return new TrieIterator(map.node, 0);
      default:
        // Type 0 yields entries, and type 1 is used for every other mode.
        return new TrieIterator(map.node, 1);
    }
  }
}
