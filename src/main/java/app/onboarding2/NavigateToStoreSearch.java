/*
 * Wraps an onboarding store-search navigation item as a value object. Two instances compare
 * through z0_2.g on their items, hash exactly as the item hashes, and print as
 * Navigate(navigationItem=...).
 */
package app.onboarding2;

import app.navigation.ScreenArguments;
import com.dorredor.android.onboarding.nav_items.OnboardingStoreSearchNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;
import util.HashUtils;

public final class NavigateToStoreSearch {

    /**
     * Typed as the wider ScreenArguments, but the constructor only accepts an
     * OnboardingStoreSearchNavigationItem.
     */
    public final ScreenArguments navigationItem;

    public NavigateToStoreSearch(OnboardingStoreSearchNavigationItem onboardingStoreSearchNavigationItem) {
        this.navigationItem = onboardingStoreSearchNavigationItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Subclasses of NavigateToStoreSearch would also pass this check, but the class is final,
        // so only exact instances can match.
        if (!(obj instanceof NavigateToStoreSearch)) {
            return false;
        }
        NavigateToStoreSearch navigateToStoreSearch = (NavigateToStoreSearch) obj;
        return z0_2.g(this.navigationItem, navigateToStoreSearch.navigationItem);
    }

    @Override
    public final int hashCode() {
        return this.navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("Navigate(navigationItem="), this.navigationItem, ")");
    }
}
