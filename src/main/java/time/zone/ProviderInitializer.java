/*
 * Base for strategies that register zone-rule providers. Because the flag and reference are
 * static, every subclass shares them; they start as false and empty.
 */
package time.zone;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ProviderInitializer {
    public static final AtomicBoolean registered;
    public static final AtomicReference provider;

    public abstract void registerProviders();

    static {
        registered = new AtomicBoolean(false);
        provider = new AtomicReference();
    }
}
