/*
 * Each call builds a fresh mapper through create, so the stored input belongs to that call alone,
 * and invokeSuspend then runs to the end with no suspension point. From the CombinedState it calls
 * the view model's product search and passes the resulting flow to z0_2.i with the scope from
 * e0_2.k0. It then combines that flow with the view model's own result, shop-similar and product
 * flows into a DalreVelResultsState.
 */
package app.dalrevel.results;

import app.category.ProductSearchRepository;
import app.compose.helpers.ComposeUiHelpers;
import kotlin.coroutines.Continuation;
import app.identity.UniqueIdentifier;
import kotlin.Unit;
import app.task.MissingFieldThrower;

import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import ixbetor.SharedHelpers;

/**
 * Suspend lambda of arity two that maps each CombinedState to a DalreVelResultsState. Every
 * emission starts a new product search built from that state's term, category, sort order and
 * filters.
 */
public final class CombinedStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CombinedState for this call, set by create before invokeSuspend reads it.
     */
    public Object input;
    /**
     * All flows and use cases come from this view model, so the result depends on its fields as
     * they are when the mapper runs.
     */
    public final DalreVelViewModel viewModel;

    public CombinedStateMapper(DalreVelViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CombinedStateMapper mapper = new CombinedStateMapper(viewModel, continuation);
        mapper.input = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CombinedState, so an emission of any other type fails here with
        // ClassCastException.
        return ((CombinedStateMapper) create((CombinedState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        CombinedState combinedState = (CombinedState) input;
        BrateNix brateNix = combinedState.brateNix;
        boolean isSpecialsOn = combinedState.isSpecialsOn;
        List searchFilters = combinedState.searchFilters;
        final Category filteredCategory = combinedState.filteredCategory;
        final String searchTerm = combinedState.searchTerm;

        final DalreVelViewModel safeViewModel = viewModel;
        DalreVelViewModel receiver = safeViewModel;
        // The result of getClass is unused; the call throws NullPointerException if viewModel is
        // null, before any search starts.
        receiver.getClass();

        // The search receives the sort order as the string from getApiValue, not as the
        // ProductSortOrder itself.
        String apiValue = combinedState.sortMode.getApiValue();
        // productSearchIdProvider must be a UniqueIdentifier, or the cast throws; its uuid field
        // is read on every emission.
        String productSearchId = ((UniqueIdentifier) receiver.productSearchIdProvider).uuid;

        // The handler gets the shopping mode, specials flag and term of this same state.
        SearchResultsHandler searchResultsHandler = new SearchResultsHandler(receiver, brateNix, isSpecialsOn, searchTerm);

        // Only filteredCategory is sent to the search; selectedCategory is not, and appears only
        // in the returned state.
        SharedFlow searchResults = z0_2.i(
                ((ProductSearchRepository) receiver.productSearchUseCase).searchProducts(searchTerm, filteredCategory, apiValue, isSpecialsOn, true, productSearchId, searchFilters, searchResultsHandler),
                e0_2.k0(receiver));

        // Products wait for the first item data source (the state flow starts at null).
        // Variant 0 of StateFlowBuilder maps each result item through ProductStateMapper. The
        // remaining arguments echo the inputs so the screen can show the active sort, filters,
        // categories and term.
        return new DalreVelResultsState(
                FlowKt.combine(
                        searchResults,
                        FlowKt.filterNotNull(receiver.searchResultsFlow),
                        receiver.shopSimilarHelper.getActiveRequestIdState(),
                        receiver.shopSimilarHelper.getPendingIdsState(),
                        receiver.productsFlow,
                        new StateFlowBuilder(0, null)),
                receiver.searchMetaState,
                combinedState.sortMode,
                ComposeUiHelpers.isVelraLixOrDelivery(combinedState.brateNix),
                Boolean.valueOf(combinedState.isSpecialsOn).booleanValue(),
                combinedState.searchFilters,
                combinedState.selectedCategory,
                combinedState.filteredCategory,
                combinedState.searchTerm
        );
    }
}
