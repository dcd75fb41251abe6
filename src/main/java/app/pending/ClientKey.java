/*
 * Identifies a client by its builder, API options and tag so it can serve as a map key, as in the
 * clients lookup in TelemetryTask. equals compares the three fields pairwise through
 * ChannelFactory.objectsEqual.
 */
package app.pending;

import java.util.Arrays;

import apiclient.ClientOptions;
import apiclient.ClientOptionsImpl;
import app.builders.FlexibleBuilder;
import common.ChannelFactory;

public final class ClientKey {

    public final FlexibleBuilder client;

    public final ClientOptions apiType;

    public final String tag;

    public final int hash;

    public ClientKey(FlexibleBuilder client, ClientOptionsImpl apiType, String tag) {
        this.client = client;
        this.apiType = apiType;
        this.tag = tag;
        // The hash is computed once from the three final fields. It stays consistent with equals
        // only while those objects' own hashes do not change.
        hash = Arrays.hashCode(new Object[]{this.client, this.apiType, this.tag});
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o == this) {
            return true;
        }

        if (!(o instanceof ClientKey)) {
            return false;
        }

        ClientKey that = (ClientKey)o;
        return ChannelFactory.objectsEqual(client, that.client) &&
                ChannelFactory.objectsEqual(apiType, that.apiType) &&
                ChannelFactory.objectsEqual(tag, that.tag);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
