/*
 * Holds a network-connected Boolean, starting false, in a NetworkConnectedProperty delegate
 * described by delegatedProperties, and owns a ConnectivityCallbackAdapter that receives this
 * instance.
 */
package app.injection;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import connectivity.ConnectivityCallbackAdapter;

public final class NetworkState {
    public final ConnectivityCallbackAdapter connectivityListener;
    public final NetworkConnectedProperty networkConnectedProperty;
    public static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(NetworkState.class, "isNetworkConnected", "isNetworkConnected()Z", 0))};

    public NetworkState() {
        // Assigned before this is handed to the adapter, so the field is already set when the
        // adapter gets it.
        this.networkConnectedProperty = new NetworkConnectedProperty(Boolean.FALSE);
        this.connectivityListener = new ConnectivityCallbackAdapter(2, this);
    }

}
