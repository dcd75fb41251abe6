// Stand-in for the Adobe mobile SDK's service provider (no registry serves the SDK), under the merged name the app calls: it holds the SDK's cache service.
package services;

public final class ServiceProviderHolder {
    private static ServiceProviderHolder instance;

    private final Object cacheService = new androidx.appcompat.app.s_2();

    private ServiceProviderHolder() {
    }

    public static synchronized ServiceProviderHolder getInstance() {
        if (instance == null) {
            instance = new ServiceProviderHolder();
        }
        return instance;
    }

    public Object getCacheService() {
        return cacheService;
    }
}
