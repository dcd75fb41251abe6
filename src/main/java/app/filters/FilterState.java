/*
 * Base type of FilterLoadingState, FilterErrorState and FilterSuccessState, each of which reports
 * its SuggestionCategory.
 */
package app.filters;

import app.parcel4.SuggestionCategory;

public abstract class FilterState {
    public abstract SuggestionCategory getFilterType();
}
