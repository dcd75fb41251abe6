package addtolists.ui;

/**
 * A user intent on the add-to-lists sheet, handled by ListSelectionViewModel.handleIntent.
 */
public interface BaggingLinkFunction {
}
