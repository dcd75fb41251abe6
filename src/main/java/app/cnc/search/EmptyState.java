/*
 * Singleton SearchUiState carrying no data; one shared instance serves every use.
 */
package app.cnc.search;

public final class EmptyState extends SearchUiState {
    public static final EmptyState INSTANCE = new EmptyState();
}
