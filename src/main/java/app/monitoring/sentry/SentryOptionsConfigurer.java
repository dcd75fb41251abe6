/*
 * Supplies Sentry's options callback. configure fills the Android options with the DSN from the
 * monitoring service's local config and a fixed "production" environment. It also sets the three
 * sample rates captured at construction, turns on several tracing switches and installs a
 * before-send handler built from the same service.
 */
package app.monitoring.sentry;

import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.dorredor.android.utility.monitoring.MonitoringServiceImpl;
import com.google.android.play.core.assetpacks.z0_2;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.Sentry;
import io.sentry.SentryOptions;

public final class SentryOptionsConfigurer implements Sentry.OptionsConfiguration {

    public final MonitoringServiceImpl monitoring;

    public final double sampleRate;

    public final double tracesSampleRate;

    public final double profilesSampleRate;

    /**
     * Rates arrive in the order sample, traces, profiles. Callers must keep this order, because
     * all three are plain doubles and a swap still compiles.
     */
    public SentryOptionsConfigurer(
            final MonitoringServiceImpl monitoringServiceImpl,
            final double sampleRate,
            final double tracesSampleRate,
            final double profilesSampleRate) {
        this.monitoring = monitoringServiceImpl;
        this.sampleRate = sampleRate;
        this.tracesSampleRate = tracesSampleRate;
        this.profilesSampleRate = profilesSampleRate;
    }

    @Override
    public final void configure(final SentryOptions sentryOptions) {
        // Throws ClassCastException if Sentry hands in options that are not SentryAndroidOptions.
        final SentryAndroidOptions androidOptions =
                (SentryAndroidOptions) sentryOptions;
        final MonitoringServiceImpl service = this.monitoring;
        z0_2.r("this$0", service);
        z0_2.r("options", androidOptions);
        androidOptions.setDsn(((LocalConfig) service.localConfig).sentryDsn);
        androidOptions.setEnvironment("production");
        androidOptions.setSampleRate(Double.valueOf(this.sampleRate));
        androidOptions.setTracesSampleRate(Double.valueOf(this.tracesSampleRate));
        androidOptions.setProfilesSampleRate(Double.valueOf(this.profilesSampleRate));
        androidOptions.setEnableActivityLifecycleTracingAutoFinish(true);
        androidOptions.setEnableAutoActivityLifecycleTracing(true);
        androidOptions.setEnableTimeToFullDisplayTracing(true);
        androidOptions.setEnableUserInteractionTracing(true);
        // Screenshots are never attached. The before-send handler below is built from the
        // monitoring service this configurer was created with.
        androidOptions.setAttachScreenshot(false);
        androidOptions.setBeforeSend(new SentryEventProcessor(service));
    }
}
