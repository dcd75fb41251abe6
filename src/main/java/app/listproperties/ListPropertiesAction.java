package app.listproperties;

/**
 * A user action on the list properties screen, handled by ListPropertiesViewModel.onAction.
 */
public interface ListPropertiesAction {
}
