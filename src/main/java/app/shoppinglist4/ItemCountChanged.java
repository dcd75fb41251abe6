/*
 * An UpdateResult that carries only an item count, fixed at construction.
 */
package app.shoppinglist4;

public final class ItemCountChanged extends UpdateResult {
    public final int count;

    public ItemCountChanged(int count) {
        this.count = count;
    }
}
