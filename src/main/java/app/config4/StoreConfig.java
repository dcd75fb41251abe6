/*
 * Getters for a stored entry's key, source, expiry time and values.
 */
package app.config4;

import api.client.ClientState;

import java.util.HashMap;

public interface StoreConfig {

    long getExpiryTime();

    String getKey();

    ClientState getSource();

    HashMap getValues();
}
