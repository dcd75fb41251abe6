package app.di;

import listflow.ShoppingListQueries;

/**
 * The list queries that the home, product, trolley and address screens read the lists through.
 */
public interface ListQueriesGraph extends HomeGraph {
    default ShoppingListQueries storeRepository() {
        return scoped(ShoppingListQueries.class, () -> new ShoppingListQueries(catalogueRepository()));
    }
}
