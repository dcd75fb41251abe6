/*
 * Analytics page descriptor that supplies only the list add-products page name.
 */
package app.analytics.list;

import app.base2.MapProviderBase;

public final class AddProductsEvent extends MapProviderBase {
    @Override
    public final String pageName() {
        return "colesapp:list:add-products";
    }
}
