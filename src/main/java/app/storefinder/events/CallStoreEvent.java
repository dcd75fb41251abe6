/*
 * Store-finder call-store analytics event. routeName returns a fixed route, and each newMap call
 * returns a new map with the call-store event set to "1" and the store id as a dimension.
 */
package app.storefinder.events;

import app.base.MapBackedStore;

import util.HashUtils;

import java.util.HashMap;

public final class CallStoreEvent extends MapBackedStore {
	public final String storeId;

	public CallStoreEvent(final String storeId) {
		this.storeId = storeId;
	}

	@Override
	public final String routeName() {
		return "colesapp:store-finder:call-store";
	}

	@Override
	public final HashMap newMap() {
		HashMap map = HashUtils.hashMapOf(
			"colesapp.event.storeFinderCallStore",
			"1"
		);

		map.put(
			"colesapp.dim.storeFinderStore",
			this.storeId
		);

		return map;
	}
}
