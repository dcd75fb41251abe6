/*
 * Pairs a sort-options destination with a Function1 callback for the result. Unlike the action
 * classes, it extends nothing. Both values pass through z0_2.r before they are stored, and
 * equality requires z0_2.g to accept both pairs of fields.
 */
package app.checkout.sync;

import kotlin.jvm.functions.Function1;

import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult;
import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateToSortOptions {
    public final SortOptionNavigationItemForResult destination;
    public final Function1 onResult;

    public NavigateToSortOptions(
        SortOptionNavigationItemForResult destination,
        Function1 onResult
    ) {
        z0_2.r("destination", destination);
        z0_2.r("onResult", onResult);
        this.destination = destination;
        this.onResult = onResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateToSortOptions)) {
            return false;
        }
        NavigateToSortOptions other = (NavigateToSortOptions) o;
        SortOptionNavigationItemForResult destination = other.destination;
        if (!z0_2.g(this.destination, destination)) {
            return false;
        }
        // The callback takes part in equality too, so two requests with the same destination but
        // different callback objects can compare unequal.
        if (!z0_2.g(onResult, other.onResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two hashes combine as destination times 31 plus onResult; for example, hashes 2 and
        // 5 give 62 + 5 = 67.
        int hash = destination.hashCode() * 31;
        return onResult.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "NavigateToSortOptions(destination=" + destination + ", onResult=" + onResult + ")";
    }
}
