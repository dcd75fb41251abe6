/*
 * Trie iterator that allocates its eight child iterators up front, all of one type.
 */
package app.persistentmap;

import com.google.android.play.core.assetpacks.z0_2;

public final class TrieIterator extends TrieNodeIterator {
  public TrieIterator(TrieNode node, int iteratorType) {
    // Any type other than 1 or 2 is normalised to 0 before the children are built.
    super(node, newIterators(node, iteratorType == 1 ? 1 : iteratorType == 2 ? 2 : 0));
  }

  private static PersistentIterator[] newIterators(TrieNode node, int iteratorType) {
    // The node is only null-checked here. Each child is created empty and not yet positioned on
    // it.
    z0_2.r("node", node);
    PersistentIterator[] array = new PersistentIterator[8];
    for (int i = 0; i < 8; i++) {
      array[i] = new TypedNodeIterator(iteratorType);
    }
    return array;
  }
}
