// Stand-in for firebase-config, which no registry serves: only the members that the app calls. Activation writes the fetched values to the activated cache on its executor.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final ConfigCacheClient storage;
    public final Executor executor;

    public FirebaseRemoteConfig(ConfigCacheClient storage, Executor executor) {
        this.storage = storage;
        this.executor = executor;
    }

    public Boolean processActivatePutTask(Task<?> putTask) {
        return putTask.isSuccessful();
    }
}
