/*
 * An analytics event with a fixed route title and a property map built by HashUtils.newMapOf from
 * one event key and the value "1".
 */
package app.zenronia;

import app.base2.MapProviderBase;

import app.util.HashUtils;

import java.util.HashMap;

public final class SydarexErrorEvent extends MapProviderBase {
    @Override
    public final String routeTitle() {
        return "colesapp:sydarex-error";
    }

    @Override
    public final HashMap createMap() {
        return HashUtils.newMapOf("colesapp.event.sydarexAddError", "1");
    }
}
