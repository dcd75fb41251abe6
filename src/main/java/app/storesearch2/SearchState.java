package app.storesearch2;

/**
 * State of the store search results: idle, loading, loaded, empty, failed or cleared.
 */
public abstract class SearchState {
}
