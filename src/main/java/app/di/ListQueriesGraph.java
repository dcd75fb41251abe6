package app.di;

import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;

/**
 * The list queries that the home, product, trolley and address screens read the lists through.
 */
public interface ListQueriesGraph extends HomeGraph {
    default ShoppingListQueries storeRepository() {
        return scoped(ShoppingListQueries.class, () -> new ShoppingListQueries(catalogueRepository()));
    }

    /** The list details screen's name for the list queries. */
    default ShoppingListQueries listsInteractor() {
        return storeRepository();
    }

    /** The save-to-list, suggested list and product list screens' name for the list queries. */
    default ShoppingListQueries createMediaService() {
        return storeRepository();
    }

    /** The catalogue product screen's name for the list queries. */
    default ShoppingListQueries provideTrolleyStore() {
        return storeRepository();
    }

    /** The browse tab's name for the list queries. */
    default ShoppingListQueries shoppingListQueries() {
        return storeRepository();
    }
}
