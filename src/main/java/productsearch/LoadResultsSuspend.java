/*
 * Coroutine body that turns one CombinedSearchState into a UIState for the product search screen.
 * create stores the incoming state, and invokeSuspend reads it, starts a product search through
 * the view model's repository, combines the search flow with other view-model flows into one
 * results flow, and packs these with the current filter values into the returned UIState. Unlike
 * the other coroutine wrappers here, invoke returns the invokeSuspend result, so the caller gets
 * the UIState back.
 */
package productsearch;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.category.ProductSearchRepository;
import kotlin.coroutines.Continuation;
import app.identity.UniqueIdentifier;
import kotlin.Unit;
import app.search3.ProductSortOrder;
import app.shop.ShopSimilarHandler;
import app.task.MissingFieldThrower;
import app.dalrevel.results.StateFlowBuilder;
import app.compose.helpers.ComposeUiHelpers;
import collections.CollectionUtils;
import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import ixbetor.SharedHelpers;

import java.util.List;

public final class LoadResultsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CombinedSearchState, so create must run first
     * with a non-null state of that type.
     */
    public Object state;
    public final ProductSearchViewModel viewModel;

    public LoadResultsSuspend(ProductSearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadResultsSuspend loadResults = new LoadResultsSuspend(this.viewModel, completion);
        loadResults.state = value;
        return loadResults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CombinedSearchState state = (CombinedSearchState) obj;
        Continuation c = (Continuation) obj2;
        return ((LoadResultsSuspend) create(state, c)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SharedHelpers.unwrapOrThrow($result);
        CombinedSearchState it = (CombinedSearchState) this.state;
        BrateNix brateNix = it.brateNix;
        boolean specialsOn = it.specialsOn;
        boolean dalreVelOn = it.dalreVelOn;
        List filterFacets = it.selectedFilters;
        Category selectedCategory = it.selectedCategory;
        Category filteredCategory = it.filteredCategory;
        ProductSearchViewModel productSearchViewModel = this.viewModel;

        // The sort and filter control state is reset to false at the start of every load; the same
        // state object is handed to the UIState as isFilterSortVisible.
        productSearchViewModel.isSortProductFilterEnabled.setValue(Boolean.FALSE);

        String query = productSearchViewModel.searchResultBundle.searchTerm;

        ProductSortOrder sortMode = it.selectedSortMode;
        // The variable named category holds the sort mode's API value and is passed third to
        // searchProducts, while filteredCategory goes second.
        String category = sortMode.getApiValue();


        String searchId = ((UniqueIdentifier) productSearchViewModel.productSearchIdProvider).uuid;

        SearchResultsUpdateHandler resultsHandler = new SearchResultsUpdateHandler(this.viewModel, brateNix, query, specialsOn, dalreVelOn);

        ProductSearchRepository productSearchUseCase = (ProductSearchRepository) this.viewModel.productSearchUseCase;

        // The search uses the filtered category, not the selected one, which only goes into the
        // UIState; resultsHandler receives the view model, BrateNix value, query and both toggles.
        SharedFlow searchFlow = z0_2.i(productSearchUseCase.searchProducts(
                query,
                filteredCategory,
                category,
                specialsOn,
                dalreVelOn,
                searchId,
                filterFacets,
                resultsHandler
            ),
            e0_2.k0(this.viewModel)
        );

        StateFlow searchStateStateFlow = this.viewModel.searchResultsStateJob;
        ShopSimilarHandler shopSimilarHelper = this.viewModel.shopSimilarHelper;

        // The results flow combines the search flow with the search state flow, the shop-similar
        // active request id and pending id states, and the profile flow, with a new
        // StateFlowBuilder(2, null) as the last argument.
        SharedFlow resultsFlow = z0_2.i(
            MissingFieldThrower.combine(searchFlow, searchStateStateFlow, shopSimilarHelper.getActiveRequestIdState(), shopSimilarHelper.getPendingIdsState(), this.viewModel.profileFlow, new StateFlowBuilder(2, null)),
            e0_2.k0(this.viewModel)
        );

        ParcelableSnapshotMutableState metaInformationState = this.viewModel.searchResultsMetaState;

        // Both flags are read once here, so the UIState holds their values at load time and does
        // not follow later changes.
        boolean isVelraLix = ComposeUiHelpers.isVelraLix(brateNix);
        boolean profileCompleted = this.viewModel.profileRepository.isProfileComplete();

        ParcelableSnapshotMutableState isFilterSortVisible = this.viewModel.isSortProductFilterEnabled;

        List safeList = CollectionUtils.toList((Iterable) filterFacets);

        return new UIState(
            query,
            resultsFlow,
            metaInformationState,
            brateNix,
            sortMode,
            isVelraLix,
            profileCompleted,
            isFilterSortVisible,
            specialsOn,
            dalreVelOn,
            safeList,
            selectedCategory,
            filteredCategory
        );
    }
}
