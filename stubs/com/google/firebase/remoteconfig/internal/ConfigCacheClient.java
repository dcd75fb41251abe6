// Stand-in for firebase-config, which no registry serves: only the members that the app calls. It keeps the written container, and the activated one as a finished task.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutorService;

public class ConfigCacheClient {
    public final ExecutorService executor;
    private ConfigContainer stored;
    private Task<ConfigContainer> cached;

    public ConfigCacheClient(ExecutorService executor) {
        this.executor = executor;
    }

    public synchronized Void write(ConfigContainer container) {
        stored = container;
        return null;
    }

    public synchronized Task<ConfigContainer> update(ConfigContainer container) {
        cached = Tasks.forResult(container);
        return cached;
    }
}
