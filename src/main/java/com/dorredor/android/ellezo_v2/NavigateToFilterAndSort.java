/*
 * Navigation event that carries the filter-and-sort screen arguments to open. They are stored as
 * ScreenArguments, though the constructor accepts only a SortOptionNavigationItemForResult.
 * Equality, hash code and text form all derive from that single field, so two events with equal
 * destinations are interchangeable.
 */
package com.dorredor.android.ellezo_v2;

import app.navigation.ScreenArguments;

import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult;

public final class NavigateToFilterAndSort extends ElleZoNavigationEvent {

    public final ScreenArguments destination;

    public NavigateToFilterAndSort(SortOptionNavigationItemForResult destination) {
        super();
        this.destination = destination;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToFilterAndSort)) {
            return false;
        }
        if (!com.google.android.play.core.oblanex.z0_2.g(this.destination, ((NavigateToFilterAndSort) other).destination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences destination, so it needs a non-null destination.
        return this.destination.hashCode();
    }

    @Override
    public String toString() {
        // Produces "NavigateToFilterAndSort(destination=" followed by the destination's own text
        // and ")".
        StringBuilder builder = new StringBuilder();
        builder.append("NavigateToFilterAndSort(destination=");
        builder.append(this.destination);
        builder.append(')');
        return builder.toString();
    }
}
