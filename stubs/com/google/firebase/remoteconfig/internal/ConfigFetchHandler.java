// Stand-in for firebase-config, which no registry serves: only the members that the app calls.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public final ConfigMetadataClient metadata;

    public ConfigFetchHandler(ConfigMetadataClient metadata) {
        this.metadata = metadata;
    }
}
