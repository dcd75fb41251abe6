/*
 * Wraps a source Flow so that each collection sends its values through a StoreSearchCollector
 * placed in front of the caller's collector. Two constructors build the two variants: one keeps a
 * LocationSearchRepository and a ResultLimit, the other a ListSizeValidator and a QuantityLimit.
 * Both keep the same threshold, query, category, item and price fields. The kind field records
 * which constructor ran, and collect uses it to choose the matching StoreSearchCollector
 * constructor and casts.
 */
package app.locations;

import app.list.validation.ListSizeValidator;
import app.list.validation.QuantityLimit;
import app.shopping5.ShoppingContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LimitedFlow implements Flow {
    /**
     * Set to 0 by the repository constructor and to 1 by the validator constructor, and never
     * changed after that.
     */
    public final int kind;

    public final Flow source;

    /**
     * Holds either a LocationSearchRepository or a ListSizeValidator. Which one it holds is known
     * only through kind.
     */
    public final Object value;
    /**
     * Holds either a ResultLimit or a QuantityLimit, matching value; collect casts it back
     * according to kind.
     */
    public final Enum type;
    public final double threshold;
    public final String query;

    public final String category;
    public final List items;
    public final Double minPrice;
    public final Double maxPrice;

    /**
     * The repository variant takes query, category, items in that order. The validator variant
     * below takes items first, and the two collect branches keep that same order.
     */
    public LimitedFlow(ShoppingContext source,
                       LocationSearchRepository value,
                       ResultLimit type,
                       double threshold,
                       String query,
                       String category,
                       List items,
                       Double minPrice,
                       Double maxPrice) {
        this.kind = 0;
        this.source = source;
        this.value = value;
        this.type = type;
        this.threshold = threshold;
        this.query = query;
        this.category = category;
        this.items = items;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    public LimitedFlow(ShoppingContext source,
                       ListSizeValidator value,
                       QuantityLimit type,
                       double threshold,
                       List items,
                       String query,
                       String category,
                       Double minPrice,
                       Double maxPrice) {
        this.kind = 1;
        this.source = source;
        this.value = value;
        this.type = type;
        this.threshold = threshold;
        this.items = items;
        this.query = query;
        this.category = category;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    /**
     * Calls source.collect exactly once per call. The downstream collector is wrapped in a new
     * StoreSearchCollector built from this flow's stored fields, so a second collection gets a
     * fresh wrapper.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        Object result;
        Object marker;
        switch (kind) {
            case 0:
                result = source.collect(new StoreSearchCollector(collector,
                        (LocationSearchRepository) value,
                        (ResultLimit) type,
                        threshold,
                        query,
                        category,
                        items,
                        minPrice,
                        maxPrice), continuation);
                marker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // The suspension marker is handed up so the caller resumes later. Otherwise
                // collection has finished and Unit.INSTANCE is returned.
                if (result == marker) {
                    return marker;
                }
                break;

            // Every kind other than 0 lands here, but only the validator constructor sets such a
            // kind (1), so the casts match what it stored.
            default:
                result = source.collect(new StoreSearchCollector(collector,
                        (ListSizeValidator) value,
                        (QuantityLimit) type,
                        threshold,
                        items,
                        query,
                        category,
                        minPrice,
                        maxPrice), continuation);
                marker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result == marker) {
                    return marker;
                }
                break;
        }

        return unit;
    }
}
