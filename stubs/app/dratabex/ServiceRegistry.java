// Stand-in for the Adobe mobile SDK's service provider (no registry serves the SDK): only the app context service.
package app.dratabex;

import lifecycle.AppContextProvider;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    private final AppContextProvider appContextService = () -> null;

    public Object getAppContextService() {
        return appContextService;
    }
}
