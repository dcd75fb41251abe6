/*
 * Two singleton ErrorState markers, Dismiss and Done, told apart only by reference identity.
 */
package addtolists.ui;

public final class ListSelectionEvent implements ErrorState {
    public static final ListSelectionEvent Dismiss = new ListSelectionEvent();
    public static final ListSelectionEvent Done = new ListSelectionEvent();
}
