package shoppinglist2;

/**
 * One line of a shared list: a ShareHeader or a ShoppingListItem2.
 */
public abstract class ShareListEntry {
}
