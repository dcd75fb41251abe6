/*
 * Analytics event for a catalogue collection error. createMap uses the same catalogueError key and
 * value "1" as the picker and webview error events, and routeTitle names the collection-error
 * route.
 */
package app.analytics.catalogue;

import app.base2.MapProviderBase;

import util.HashUtils;

import java.util.HashMap;

public final class CatalogueCollectionErrorEvent extends MapProviderBase {
    @Override 
    public final HashMap createMap() {
        return HashUtils.hashMapOf("colesapp.event.catalogueError", "1");
    }

    @Override 
    public final String routeTitle() {
        return "colesapp:catalogue:collection-error";
    }
}
