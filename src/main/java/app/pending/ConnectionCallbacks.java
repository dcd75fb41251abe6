package app.pending;

import android.os.Bundle;

/**
 * Callbacks for connection status changes.
 */
public interface ConnectionCallbacks {

    /**
     * Called when the client is connected.
     *
     * @param connectionHint Any additional information returned by the connection.
     */
    void onConnected(Bundle connectionHint);

    /**
     * Called when the client is temporarily disconnected.
     *
     * @param cause An integer describing the reason for the temporary disconnection.
     */
    void onConnectionSuspended(int cause);

}
