/*
 * Records which constructor built it in kind: 0 keeps the ApiConfig itself as state, and 1 keeps a
 * new empty HashMap. Both copy verbose from a LocalConfig and fail if the config is some other
 * type.
 */
package api.client;

import com.dorredor.android.core_companion.configuration.LocalConfig;

import config.SessionConfig;

import java.util.HashMap;

public final class ClientState {
    public final int kind;
    public final Object state;
    public final boolean verbose;

    public ClientState(ApiConfig apiConfig) {
        this.kind = 0;
        this.state = apiConfig;
        this.verbose = ((LocalConfig)apiConfig.config).verbose;
    }

    public ClientState(SessionConfig sessionConfig) {
        this.kind = 1;
        this.verbose = ((LocalConfig)sessionConfig.source).verbose;
        this.state = new HashMap();
    }
}
