/*
 * A single Flow type serves five collection shapes, and branch decides both the collector built
 * around the downstream and the runtime types the untyped fields must hold. Branches 0 to 3 and
 * the default wrap one upstream Flow in a SearchResultsFlowMapper that is given the owner and
 * parameter. Branch 4 treats upstream as a Flow array and passes it to xg.a_2.t0 with a
 * FlowArrayFactory and a ShoppingListBuilder. Each path returns the suspension marker when
 * collection suspends, and Unit otherwise.
 */
package search;

import app.dalrevel.results.FlowArrayFactory;
import app.favourites2.FavouritesViewModel;
import app.list.model.ListType;
import app.list.validation.ListSizeValidator;
import app.locations.LocationSearchRepository;
import app.shopping5.ShoppingListBuilder;
import app.storesearch3.StoreSearchSuggestionsViewModel;

import com.dorredor.android.core_models.list.ShoppingList;

import java.util.Comparator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Flow whose collection is routed through a mapping collector chosen by branch.
public final class MultiCaseFlow implements Flow {
    public final int branch;
    /**
     * This field is an Object because branch 4 stores a Flow[] here while every other branch
     * stores a single Flow. A mismatch shows up as a ClassCastException when collect runs, not at
     * construction.
     */
    public final Object upstream;
    public final Object owner;
    public final Object parameter;

    public MultiCaseFlow(final int branch, final Object upstream, final Object owner, final Object parameter) {
        this.branch = branch;
        this.upstream = upstream;
        this.owner = owner;
        this.parameter = parameter;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        final Unit instance = Unit.INSTANCE;
        // The mapper variant number is not the branch number: branch 0 uses 0, branch 1 uses 2,
        // branch 2 uses 3 and branch 3 uses 4. Any value outside 0 to 4 falls to default, which
        // uses variant 7 with a StoreSearchSuggestionsViewModel owner.
        switch (this.branch) {
            default: {
                // The default path expects a StoreSearchSuggestionsViewModel owner and a String
                // parameter.
                final SearchResultsFlowMapper searchResultsFlowMapper = new SearchResultsFlowMapper(7, flowCollector, (StoreSearchSuggestionsViewModel) this.owner, (String) this.parameter);
                final Object collect = ((Flow) this.upstream).collect(searchResultsFlowMapper, continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                break;
            }
            case 4: {
                // Branch 4 expects a FavouritesViewModel owner and a ShoppingList parameter. The
                // same array goes into FlowArrayFactory and is also passed as the last argument of
                // xg.a_2.t0, and ShoppingListBuilder uses variant 2.
                final Flow[] flows = (Flow[]) this.upstream;
                final Object combine = xg.a_2.t0(continuation, new FlowArrayFactory(flows, 1), new ShoppingListBuilder((FavouritesViewModel) this.owner, (ShoppingList) this.parameter, 2), flowCollector, flows);
                // A suspension from the combined call is passed on unchanged so the caller can
                // resume it later.
                if (combine == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return combine;
                }
                break;
            }
            case 3: {
                // Here the owner is a LocationSearchRepository and the parameter a String.
                final SearchResultsFlowMapper searchResultsFlowMapper1 = new SearchResultsFlowMapper(4, flowCollector, (LocationSearchRepository) this.owner, (String) this.parameter);
                final Object collect1 = ((Flow) this.upstream).collect(searchResultsFlowMapper1, continuation);
                if (collect1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect1;
                }
                break;
            }
            case 2: {
                // Only this branch takes a Comparator as its parameter, with a ListType owner.
                final SearchResultsFlowMapper searchResultsFlowMapper2 = new SearchResultsFlowMapper(3, flowCollector, (ListType) this.owner, (Comparator) this.parameter);
                final Object collect2 = ((Flow) this.upstream).collect(searchResultsFlowMapper2, continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                break;
            }
            case 1: {
                // Here the owner is a ListSizeValidator and the parameter a String.
                final SearchResultsFlowMapper searchResultsFlowMapper3 = new SearchResultsFlowMapper(2, flowCollector, (ListSizeValidator) this.owner, (String) this.parameter);
                final Object collect3 = ((Flow) this.upstream).collect(searchResultsFlowMapper3, continuation);
                if (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                break;
            }
            case 0: {
                // Here the owner is a SearchViewModel and the parameter a String.
                final SearchResultsFlowMapper searchResultsFlowMapper4 = new SearchResultsFlowMapper(0, flowCollector, (SearchViewModel) this.owner, (String) this.parameter);
                final Object collect4 = ((Flow) this.upstream).collect(searchResultsFlowMapper4, continuation);
                if (collect4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect4;
                }
                break;
            }
        }
        // Every branch that completes breaks to this point, so finished collection yields Unit.
        return instance;
    }
}
