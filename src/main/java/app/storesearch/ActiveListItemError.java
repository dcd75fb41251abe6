package app.storesearch;

/**
 * The recent-stores list is being worked out; the progress bar shows.
 */
public final class ActiveListItemError extends ActiveListItem {
    public static final ActiveListItemError instance = new ActiveListItemError();
}
