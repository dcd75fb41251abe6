package savelist;

/**
 * A user action on the save-to-list sheet, handled by SaveToListViewModel.onAction.
 */
public interface SaveToListAction {
}
