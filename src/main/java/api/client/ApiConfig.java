/*
 * Builds a request store configuration from a Configurable that must be a LocalConfig at runtime,
 * since the constructor casts it and throws ClassCastException otherwise. It copies the base URL
 * and timeout, builds three request headers, and creates a ClientState that points back at this
 * object. The getters expose the base URL as the key, the timeout as the expiry time, the headers
 * as the values and that state as the source.
 */
package api.client;

import com.dorredor.android.core_companion.configuration.LocalConfig;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.HashMap;

import app.config4.StoreConfig;

import config.Configurable;

public final class ApiConfig implements StoreConfig {
    public final Configurable config;
    public final String baseUrl;
    public final HashMap headers;
    public final ClientState state;
    public final long timeout;

    public ApiConfig(Configurable configurable) {
        this.config = configurable;
        LocalConfig localConfig = (LocalConfig)configurable;

        this.baseUrl = localConfig.baseUrl;
        // The subscription key is copied as given, so a null key becomes a null header value,
        // which HashMap accepts.
        this.headers = MapsKt.hashMapOf(new Pair[]{new Pair("Ocp-Apim-Subscription-Key", localConfig.subscriptionKey), new Pair("content-type", "application/json"), new Pair("Accept-Language", "en-AU;q=1")});

        this.state = new ClientState(this);
        this.timeout = localConfig.timeout;
    }

    @Override
    public final String getKey() {
        return this.baseUrl;
    }

    @Override
    public final long getExpiryTime() {
        return this.timeout;
    }

    @Override
    public final HashMap getValues() {
        return this.headers;
    }

    @Override
    public final ClientState getSource() {
        return this.state;
    }
}
