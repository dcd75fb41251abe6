/*
 * Store-hours analytics event with a fixed route. Unlike the other store-finder events, newMap
 * holds only the store id dimension and no event entry.
 */
package app.storefinder.events;

import app.base.MapBackedStore;

import java.util.HashMap;

public final class StoreHoursEvent extends MapBackedStore {
	public final String storeId;

	public StoreHoursEvent(final String storeId) {
		this.storeId = storeId;
	}

	@Override
	public final String routeName() {
		return "colesapp:store-finder:store-hours";
	}

	@Override
	public final HashMap newMap() {
		HashMap map = new HashMap();

		map.put(
			"colesapp.dim.storeFinderStore",
			this.storeId
		);

		return map;
	}
}
