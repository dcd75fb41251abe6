package addtolists.ui;

/**
 * A one-off event of the add-to-lists sheet: ListSelectionEvent.Dismiss or Done.
 */
public interface ErrorState {
}
