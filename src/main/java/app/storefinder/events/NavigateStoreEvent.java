/*
 * Store-finder navigate-store analytics event. Each newMap call returns a new map that sets the
 * navigate event to "1" and carries the store id, which the constructor stores without passing it
 * to z0_2.r.
 */
package app.storefinder.events;

import app.base.MapBackedStore;

import util.HashUtils;

import java.util.HashMap;

public final class NavigateStoreEvent extends MapBackedStore {
	public final String storeId;

	public NavigateStoreEvent(final String storeId) {
		this.storeId = storeId;
	}

	@Override
	public final String routeName() {
		return "colesapp:store-finder:navigate-store";
	}

	@Override
	public final HashMap newMap() {
		HashMap map = HashUtils.hashMapOf(
			"colesapp.event.storeFinderNavigateStore",
			"1"
		);

		map.put(
			"colesapp.dim.storeFinderStore",
			this.storeId
		);

		return map;
	}
}
