/*
 * A FilterState for the error case that holds only its SuggestionCategory; two error states are
 * equal exactly when they hold the same category reference.
 */
package app.filters;

import com.google.android.play.core.assetpacks.z0_2;

import app.parcel4.SuggestionCategory;

public final class FilterErrorState extends FilterState {
    public final SuggestionCategory filterType;

    public FilterErrorState(SuggestionCategory suggestionCategory) {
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
        if (!(obj instanceof FilterErrorState)) {
            return false;
        }
        return this.filterType == ((FilterErrorState) obj).filterType;
    }

    @Override
    public final int hashCode() {
        // The hash is just the category's hash, which agrees with the reference check in equals.
        return this.filterType.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as Error(...) rather than with the class name.
        return "Error(filterType=" + this.filterType + ")";
    }
}
