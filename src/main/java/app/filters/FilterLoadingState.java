/*
 * A FilterState for the loading case that carries only its SuggestionCategory and compares that
 * category by reference.
 */
package app.filters;

import com.google.android.play.core.assetpacks.z0_2;

import app.parcel4.SuggestionCategory;

public final class FilterLoadingState extends FilterState {
    public final SuggestionCategory filterType;

    public FilterLoadingState(SuggestionCategory suggestionCategory) {
        z0_2.r("filterType", suggestionCategory);
        this.filterType = suggestionCategory;
    }

    @Override
    public final SuggestionCategory getFilterType() {
        return this.filterType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterLoadingState)) {
            return false;
        }
        // Uses ==, so equal instances share one category object, which also makes their hashes
        // match.
        return this.filterType == ((FilterLoadingState) obj).filterType;
    }

    @Override
    public final int hashCode() {
        return this.filterType.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as Loading(...) rather than with the class name.
        return "Loading(filterType=" + this.filterType + ")";
    }
}
