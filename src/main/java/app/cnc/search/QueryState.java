/*
 * SearchUiState carrying query text, which is quoted for locality searches or empty when blank.
 */
package app.cnc.search;

public final class QueryState extends SearchUiState {
    public final String query;

    public QueryState(String query) {
        this.query = query;
    }
}
