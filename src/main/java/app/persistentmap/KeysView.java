/*
 * Read-only collection view over a `PersistentMap`. Its size is the map size, membership is tested
 * with `containsValue` and iteration uses a `TrieIterator` of type 2.
 */
package app.persistentmap;

import collectionbase.CollectionBase;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Iterator;

public final class KeysView extends CollectionBase {
  public final PersistentMap map;

  public KeysView(PersistentMap map) {
    super();
    z0_2.r("map", map);
    this.map = map;
  }

  @Override
  public final int getSize() {
    PersistentMap map = this.map;
    // `getClass()` throws if the map is null before `size` is read.
    map.getClass();
    return map.size;
  }

  public final boolean contains(Object element) {
    return map.containsValue(element);
  }

  public final Iterator iterator() {
    return new TrieIterator(map.node, 2);
  }
}
