/*
 * Analytics event for a catalogue webview error. It carries the same catalogueError map as the
 * collection and picker error events, and only its webview-error route differs.
 */
package app.analytics.catalogue;

import app.base2.MapProviderBase;

import util.HashUtils;

import java.util.HashMap;

public final class CatalogueWebviewErrorEvent extends MapProviderBase {
    @Override 
    public final HashMap createMap() {
        return HashUtils.hashMapOf("colesapp.event.catalogueError", "1");
    }

    @Override 
    public final String routeTitle() {
        return "colesapp:catalogue:webview-error";
    }
}
