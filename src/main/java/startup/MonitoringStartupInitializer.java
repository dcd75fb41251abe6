/*
 * Starts Sentry monitoring at app launch, gated by a feature flag. initialize reads the current
 * app config once and takes the sample, traces and profiling rates from its Sentry options. If the
 * config or its options are null, all three rates are 1.0. A SentryStartupCoroutine built with
 * those rates and the OPS_MONITORING_SENTRY flag flow go to MissingFieldThrower.onEach, and the
 * result goes to launchIn with the monitoring service's engine. The rates are read only once, so
 * later config changes do not reach the collector.
 */
package startup;

import android.app.Application;

import app.config2.AppConfig;
import app.config2.SentryOptions2;
import app.device.MonitoringService;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.EngineHolder;
import app.startup.AppInitializer;
import app.task.MissingFieldThrower;
import app.monitoring.sentry.SentryStartupCoroutine;
import com.dorredor.android.utility.monitoring.MonitoringServiceImpl;
import com.google.android.play.core.assetpacks.z0_2;
import appconfig.AppConfigRepository;
import appconfig.ConfigurationRepository;
import app.featureflags.FeatureFlag;
import kotlinx.coroutines.flow.Flow;

public final class MonitoringStartupInitializer implements AppInitializer {

    public final FeatureFlagProvider featureFlags;

    public final ConfigurationRepository configRepository;

    public final MonitoringService monitoring;

    public MonitoringStartupInitializer(
            final FeatureFlagProvider featureFlagProvider,
            final ConfigurationRepository configurationRepository,
            final MonitoringService monitoringService) {
        this.featureFlags = featureFlagProvider;
        this.configRepository = configurationRepository;
        this.monitoring = monitoringService;
    }

    @Override
    public final void initialize(final Application application) {
        z0_2.r("application", application);
        double sampleRate;
        double tracesSampleRate;
        double profilesSampleRate;
        // Treats the repository as an AppConfigRepository and reads configFlow's value at this
        // moment. The cast throws for any other repository type.
        final AppConfig appConfig =
                (AppConfig) ((AppConfigRepository) this.configRepository).configFlow.getValue();
        SentryOptions2 sentryOptions;
        if (appConfig != null
                && (sentryOptions =
                        appConfig.sentryOptions) != null) {
            tracesSampleRate =
                    sentryOptions.tracesSampleRate;
            profilesSampleRate =
                    sentryOptions.profilingSampleRate;
            final double d = sentryOptions.sampleRate;
            sampleRate = d;
        } else {
            sampleRate = 1.0d;
            tracesSampleRate = 1.0d;
            profilesSampleRate = 1.0d;
        }
        final Flow enabledFlow =
                this.featureFlags.observeFlag(
                        FeatureFlag.OPS_MONITORING_SENTRY);
        // The concrete MonitoringServiceImpl is needed both for the coroutine and for its
        // engineHolder field. Any other MonitoringService type throws ClassCastException.
        final MonitoringServiceImpl monitoringService = (MonitoringServiceImpl) this.monitoring;
        // The coroutine gets a null continuation because it is only a template that create copies
        // for each flag value. The arguments sample, profiles, traces match its constructor order.
        MissingFieldThrower.launchIn(
                MissingFieldThrower.onEach(
                        enabledFlow,
                        new SentryStartupCoroutine(
                                monitoringService,
                                application,
                                sampleRate,
                                profilesSampleRate,
                                tracesSampleRate,
                                null)),
                ((EngineHolder) monitoringService.engineHolder)
                        .engine);
    }
}
