/*
 * Analytics event with a fixed tracking name for adding a generic product from list search.
 */
package shoppinglist.analytics;

import app.base.MapBackedStore;

public final class AddGenericProductEvent extends MapBackedStore {
    @Override
    public final String trackingName() {
        return "colesapp:list:search:add-generic-product";
    }
}
