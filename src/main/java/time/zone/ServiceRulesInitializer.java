package time.zone;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/**
 * Finds RulesProvider implementations with ServiceLoader, using RulesProvider's own class loader,
 * and registers each one in the order found.
 */
public final class ServiceRulesInitializer extends ProviderInitializer {
    @Override
    public final void registerProviders() {
        Iterator iterator = ServiceLoader.load(RulesProvider.class, RulesProvider.class.getClassLoader()).iterator();

        while(iterator.hasNext()) {
            RulesProvider provider = (RulesProvider)iterator.next();

            try {
                RulesProvider.register(provider);
            } catch (ServiceConfigurationError error) {
                // Providers blocked by a security manager are skipped.
                if (!(error.getCause() instanceof SecurityException)) {
                    // Any other configuration error propagates and stops the loop, so providers
                    // after the failing one are not registered.
                    throw error;
                }
            }
        }

    }
}
