package com.dorredor.android.utility.monitoring;

import app.device.MonitoringService;
import app.engine2.CoroutineScopes;
import config.Configurable;

/**
 * The app's error and performance monitoring over Sentry: the local settings that hold its DSN,
 * and the scopes in which its start follows the monitoring feature flag.
 */
public final class MonitoringServiceImpl implements MonitoringService {
    public final Configurable localConfig;
    public final CoroutineScopes engineHolder;

    public MonitoringServiceImpl(Configurable localConfig, CoroutineScopes engineHolder) {
        this.localConfig = localConfig;
        this.engineHolder = engineHolder;
    }
}
