package app.favourites;

/**
 * Feedback of an add-to-list operation, shown as a dialog or a snackbar by FeedbackHandler.
 */
public abstract class AddToListAction {
}
