/*
 * A DeliveryMethodSwitchMap value pairing a sort options destination with the handler to run on
 * its result, with equality, hashing and toString covering both fields.
 */
package productsearch;

import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.jvm.functions.Function1;

public final class NavigateToSortOptions implements DeliveryMethodSwitchMap {
    public final SortOptionNavigationItemForResult destination;

    public final Function1 onResult;

    /**
     * Only a SortResultHandler is accepted here, although the field is typed as Function1.
     */
    public NavigateToSortOptions(SortOptionNavigationItemForResult destination, SortResultHandler onResult) {
        this.destination = destination;
        this.onResult = onResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToSortOptions)) {
            return false;
        }
        NavigateToSortOptions that = (NavigateToSortOptions) other;
        SortOptionNavigationItemForResult otherDestination = that.destination;
        if (!z0_2.g(this.destination, otherDestination)) {
            return false;
        }
        // Both the destination and the onResult comparisons must succeed; a mismatch on either
        // field returns false.
        if (!z0_2.g(this.onResult, that.onResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.destination.hashCode() * 31;
        // Combines the fields as 31 times the destination hash plus the onResult hash; for
        // example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.onResult.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "NavigateToSortOptions(destination=" + this.destination + ", onResult=" + this.onResult + ")";
    }
}
