package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;

import app.injection.NetworkState;

/**
 * Keeps the network state's connected flag in step with the default network; variant names the
 * call site.
 */
public final class ConnectivityCallbackAdapter extends ConnectivityManager.NetworkCallback {
    private final NetworkState networkState;

    public ConnectivityCallbackAdapter(int variant, NetworkState networkState) {
        this.networkState = networkState;
    }

    @Override
    public void onAvailable(Network network) {
        setConnected(true);
    }

    @Override
    public void onLost(Network network) {
        setConnected(false);
    }

    private void setConnected(boolean connected) {
        networkState.networkConnectedProperty.setValue(networkState, NetworkState.delegatedProperties[0], connected);
    }
}
