package com.dorredor.android.utility.monitoring;

import app.device.MonitoringService;
import app.engine2.CoroutineScopes;
import app.monitoring.sentry.MonitoringDataSource;
import app.text.EnvironmentConfig;
import config.Configurable;

/**
 * The app's error and performance monitoring over Sentry: the local settings that hold its DSN,
 * the scopes in which its start follows the monitoring feature flag, and what its events are tagged with.
 */
public final class MonitoringServiceImpl implements MonitoringService {
    public final Configurable localConfig;
    public final CoroutineScopes engineHolder;

    public final MonitoringDataSource analytics;
    public final EnvironmentConfig json;
    public final DeviceIdProvider deviceIdProvider;

    public MonitoringServiceImpl(Configurable localConfig, CoroutineScopes engineHolder, MonitoringDataSource analytics,
                                 EnvironmentConfig json, DeviceIdProvider deviceIdProvider) {
        this.localConfig = localConfig;
        this.engineHolder = engineHolder;
        this.analytics = analytics;
        this.json = json;
        this.deviceIdProvider = deviceIdProvider;
    }
}
