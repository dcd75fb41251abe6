package app.list.sync;

/**
 * What a favourites sync request covers: every list (EmptyListState) or a single list (SingleList).
 */
public abstract class ListState {
}
