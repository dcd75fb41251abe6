package app.suggestedlist;

/**
 * One-off events of the suggested list screen: Navigate opens a destination, NavigateBack leaves the screen.
 */
public interface SuggestedListEvent {
}
