/*
 * Stateless AddToListAction singleton; share INSTANCE rather than creating new ones.
 */
package app.favourites;

public final class DismissedAction extends AddToListAction {
    public static final DismissedAction INSTANCE = new DismissedAction();
}
