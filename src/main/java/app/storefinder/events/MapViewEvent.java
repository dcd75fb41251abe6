/*
 * Store-finder map-view analytics event. The store id is passed to z0_2.r in the constructor.
 * newMap returns a new map with the navigate-store event key set to "1" plus the store id, the
 * same map NavigateStoreEvent builds under a different route.
 */
package app.storefinder.events;

import app.base.MapBackedStore;

import com.google.android.play.core.assetpacks.z0_2;

import util.HashUtils;

import java.util.HashMap;

public final class MapViewEvent extends MapBackedStore {
	public final String storeId;

	public MapViewEvent(final String storeId) {
		super();
		z0_2.r("storeId", storeId);
		this.storeId = storeId;
	}

	@Override
	public final String routeName() {
		return "colesapp:store-finder:map-view";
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
