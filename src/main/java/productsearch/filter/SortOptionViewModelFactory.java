/*
 * A ViewModelProvider factory for ProductFilterViewModel that stores the sort option bundle and
 * eight collaborators. Each create call passes the bundle and seven of them on directly, with the
 * eighth, a ProductSearchAnalytics, wrapped in five callbacks. Several fields are named unlike
 * their types, so the constructor assignments and the positional argument list in create are what
 * tie each value to its role.
 */
package productsearch.filter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.ProductSearchAnalytics;
import app.catalogue.repo.ProductFilterViewModel;
import app.coroutine2.CategoriesDataSource;
import app.coroutine2.CategoryRepository;
import app.identity.Identifiable;
import app.identity.UniqueIdentifier;
import app.profile.ProfileRepository;
import app.session2.SessionIdHolder;
import app.shopping4.BrateNixRepository;

import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult;
import com.google.android.play.core.assetpacks.z0_2;

import analytics2.IdentityAnalytics;
import search2.ProductsRepository;

public final class SortOptionViewModelFactory implements ViewModelProvider.Factory {
    public final SortOptionNavigationItemForResult.SortOptionBundle sortOptionBundle;
    public final ProductsRepository productsRepository;
    public final ProfileRepository analytics;
    public final BrateNixRepository filterRepository;
    public final CategoriesDataSource featureFlags;
    public final ProductSearchAnalytics productRepository;
    public final IdentityAnalytics sortStore;
    public final SessionIdHolder sessionIdHolder;
    public final Identifiable identifierProvider;

    public SortOptionViewModelFactory(SortOptionNavigationItemForResult.SortOptionBundle sortOptionBundle, ProductsRepository productsRepository, BrateNixRepository brateNixRepository, ProfileRepository profileRepository, ProductSearchAnalytics productSearchAnalytics, IdentityAnalytics identityAnalytics, SessionIdHolder sessionIdHolder, UniqueIdentifier uniqueIdentifier, CategoryRepository categoryRepository) {
        // Only the bundle is checked; the other arguments are stored as given.
        z0_2.r("sortOptionBundle", sortOptionBundle);
        this.sortOptionBundle = sortOptionBundle;
        this.productsRepository = productsRepository;
        // The constructor takes the BrateNixRepository before the ProfileRepository, and they land
        // in filterRepository and analytics.
        this.filterRepository = brateNixRepository;
        this.analytics = profileRepository;
        this.productRepository = productSearchAnalytics;
        this.sortStore = identityAnalytics;
        this.sessionIdHolder = sessionIdHolder;
        this.identifierProvider = uniqueIdentifier;
        // The CategoryRepository is held under the CategoriesDataSource type and the
        // UniqueIdentifier under Identifiable.
        this.featureFlags = categoryRepository;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        ProductSearchAnalytics productSearchAnalytics = this.productRepository;
        // The position of each argument decides its role. The five trailing callbacks all share
        // one analytics object: two SearchEventAdapter variants, a sort-apply tracker, a
        // SearchFilterAdapter and a filter-toggle tracker.
        return new ProductFilterViewModel(this.sortOptionBundle, this.productsRepository, this.filterRepository, this.analytics, this.sortStore, this.sessionIdHolder, this.identifierProvider, this.featureFlags, new SearchEventAdapter(0, productSearchAnalytics), new TrackSortApplyFunction(productSearchAnalytics), new SearchFilterAdapter(1, productSearchAnalytics), new SearchEventAdapter(1, productSearchAnalytics), new TrackFilterToggleFunction(productSearchAnalytics));
    }
}
