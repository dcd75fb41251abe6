/*
 * Runs either one typed SharedPreferences read or a client-side service check when call() is
 * invoked. The kind picks the branch: 0 to 3 read a boolean, int, long or String under key, with
 * value as the default. The service constructor fixes kind 4. The meaning of target and value
 * depends on which constructor was used, so call() casts them per branch.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.measurement.internal.zzat;

import app.config.ClientService;
import app.config.Preconditions;
import app.config.ServiceClientHolder;

import java.util.concurrent.Callable;

public final class PreferenceReadTask implements Callable {
    public final int kind;
    public final Object target;
    public final String key;
    public final Object value;

    public PreferenceReadTask(SharedPreferences sharedPreferences, String key, Object defaultValue, int kind) {
        this.kind = kind;
        this.target = sharedPreferences;
        this.key = key;
        this.value = defaultValue;
    }

    /**
     * Here value holds the holder and target holds the payload, the reverse of the first
     * constructor's layout; the service branch reads only value.
     */
    public PreferenceReadTask(ServiceClientHolder serviceClientHolder, zzat payload, String key) {
        this.kind = 4;
        this.value = serviceClientHolder;
        this.target = payload;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        String key = this.key;
        Object target = this.target;
        Object value = this.value;
        switch (kind) {
            case 0:
                // Each preference branch unboxes value, so it must be the matching boxed type or
                // the cast throws ClassCastException.
                return Boolean.valueOf(((SharedPreferences) target).getBoolean(key, ((Boolean) value).booleanValue()));
            case 1:
                return Integer.valueOf(((SharedPreferences) target).getInt(key, ((Integer) value).intValue()));
            case 2:
                return Long.valueOf(((SharedPreferences) target).getLong(key, ((Long) value).longValue()));
            case 3:
                return ((SharedPreferences) target).getString(key, (String) value);
            // Kind 4, and any kind outside 0 to 3, readies the host and checks its client service,
            // then throws regardless, so this path never returns a result.
            default:
                ServiceClientHolder serviceClientHolder = (ServiceClientHolder) value;
                serviceClientHolder.host.ensureReady();
                ClientService clientService = serviceClientHolder.host.clientService;
                Preconditions.checkInitialized(clientService);
                clientService.verifyAccess();
                throw new IllegalStateException("Unexpected call on client side");
        }
    }
}
