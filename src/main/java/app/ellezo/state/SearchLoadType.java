package app.ellezo.state;

/**
 * Three kinds of search load: the first fetch, a re-sort, and loading more results.
 */
public enum SearchLoadType {
    INITIAL_FETCH,
    SORT,
    LOAD_MORE;

    SearchLoadType() {
    }
}
