/*
 * An effect that carries a filter-and-sort destination, which the handler passes to the fragment's
 * view model delegate. Two effects with equal destinations are equal.
 */
package app.dalrevel.results;

import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult;
import com.google.android.play.core.assetpacks.z0_2;

import app.navigation.ScreenArguments;

import app.text.HashUtils;

public final class NavigateToFilterAndSort extends DalreVelEffect {
    
    /**
     * Declared as ScreenArguments even though the constructor accepts only
     * SortOptionNavigationItemForResult. That type must therefore be a ScreenArguments for the
     * assignment to compile, and readers of this field see only the wider type.
     */
    public final ScreenArguments destination;
    
    public NavigateToFilterAndSort(final SortOptionNavigationItemForResult destination) {
        z0_2.r("destination", destination);
        this.destination = destination;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateToFilterAndSort)) {
            return false;
        }
        final NavigateToFilterAndSort navigateToFilterAndSort = (NavigateToFilterAndSort)o;
        return z0_2.g(this.destination, navigateToFilterAndSort.destination);
    }
    
    @Override
    public int hashCode() {
        // Calls destination.hashCode() directly. The constructor passes destination to z0_2.r, and
        // this method relies on it not being null.
        return this.destination.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("NavigateToFilterAndSort(destination=");
        return HashUtils.appendWithSuffix(sb, this.destination, ")");
    }
}
