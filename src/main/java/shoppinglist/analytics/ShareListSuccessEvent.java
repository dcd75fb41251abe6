/*
 * Analytics event for a successful list share, with a fixed tracking name and a map holding one
 * event key set to "1".
 */
package shoppinglist.analytics;

import app.base.MapBackedStore;
import collectionhelpers.HashUtils;

import java.util.HashMap;

public final class ShareListSuccessEvent extends MapBackedStore {
    @Override
    public final String trackingName() {
        return "colesapp:list:share-list-success";
    }

    @Override
    public final HashMap newMap() {
        return HashUtils.mapOf("colesapp.event.successfulShareShoppingList", "1");
    }
}
