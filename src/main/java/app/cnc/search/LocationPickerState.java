/*
 * Singleton SearchUiState posted when a text search runs under a LocationSearch selection.
 */
package app.cnc.search;

public final class LocationPickerState extends SearchUiState {
    public static final LocationPickerState INSTANCE = new LocationPickerState();
}
