/*
 * A MapBackedStore whose routeName is the fixed change-store route.
 */
package storefinder;

import app.base.MapBackedStore;

public final class ChangeStoreAction extends MapBackedStore {
    @Override
    public final String routeName() {
        return "colesapp:store-finder:change-store";
    }
}
