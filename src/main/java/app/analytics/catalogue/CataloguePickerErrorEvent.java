/*
 * Analytics event for a catalogue picker error. It shares its catalogueError map with the
 * collection and webview error events and differs from them only in its picker-error route.
 */
package app.analytics.catalogue;

import app.base2.MapProviderBase;

import util.HashUtils;

import java.util.HashMap;

public final class CataloguePickerErrorEvent extends MapProviderBase {

    @Override 
    public final String routeTitle() {
        return "colesapp:catalogue:picker-error";
    }

    @Override 
    public final HashMap createMap() {
        return HashUtils.hashMapOf("colesapp.event.catalogueError", "1");
    }
}
