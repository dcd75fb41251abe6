package app.storesearch2;

/**
 * What a store search starts from: a point (CoordinatesSearchInput) or a chosen locality
 * (LocalitySuggestionSelected).
 */
public abstract class SearchInput {
}
