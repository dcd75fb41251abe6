/*
 * Adapts a Configurable to StoreConfig. The constructor copies the name and expiry time from it,
 * creates an empty value map and a ClientState given this object, and the four getters return
 * those fixed values.
 */
package config;

import com.dorredor.android.core_companion.configuration.LocalConfig;

import java.util.HashMap;

import api.client.ClientState;
import config.Configurable;
import app.config4.StoreConfig;

public final class SessionConfig implements StoreConfig {
    public final Configurable source;

    public final String configName;
    public final HashMap cache;
    public final ClientState store;
    public final long expiry;

    public SessionConfig(Configurable configurable) {
        this.source = configurable;
        // The cast requires the Configurable to be a LocalConfig; any other implementation throws
        // ClassCastException here.
        LocalConfig localConfig = (LocalConfig) configurable;
        String str = localConfig.configName;
        this.configName = str;
        this.cache = new HashMap();
        this.store = new ClientState(this);
        this.expiry = localConfig.expiryTime;
    }

    @Override // app.config4.StoreConfig
    public final long getExpiryTime() {
        return this.expiry;
    }

    @Override // app.config4.StoreConfig
    public final String getKey() {
        return this.configName;
    }

    @Override // app.config4.StoreConfig
    public final ClientState getSource() {
        return this.store;
    }

    @Override // app.config4.StoreConfig
    public final HashMap getValues() {
        return this.cache;
    }
}
