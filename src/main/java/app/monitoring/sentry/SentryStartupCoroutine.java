/*
 * Starts or stops Sentry from a boolean flag. Each invoke copies this template with the new flag
 * through create, then runs invokeSuspend at once. A true flag initializes SentryAndroid with a
 * SentryOptionsConfigurer built from the stored service and rates, then registers a
 * SentryEventProcessor on the current hub's scope; a false flag closes Sentry. The rates and
 * context are fixed when the template is built, so every flag value reuses them.
 */
package app.monitoring.sentry;

import android.content.Context;

import io.sentry.android.core.AndroidLogger;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.dorredor.android.utility.monitoring.MonitoringServiceImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import io.sentry.android.core.SentryAndroid;
import io.sentry.IHub;
import io.sentry.Sentry;
import ixbetor.SharedHelpers;

/**
 * Runs for each flag value it receives. A true value repeats the setup; a false value calls
 * Sentry.close().
 */
public final class SentryStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, from the flag argument. The template built by the constructor keeps the
     * default false.
     */
    public boolean enabled;

    public final MonitoringServiceImpl monitoring;

    public final Context context;

    public final double sampleRate;

    public final double profilesSampleRate;

    public final double tracesSampleRate;

    /**
     * Rate order here is sample, profiles, traces. SentryOptionsConfigurer takes sample, traces,
     * profiles instead.
     */
    public SentryStartupCoroutine(
            final MonitoringServiceImpl monitoringServiceImpl,
            final Context context,
            final double sampleRate,
            final double profilesSampleRate,
            final double tracesSampleRate,
            final Continuation continuation) {
        super(2, continuation);
        this.monitoring = monitoringServiceImpl;
        this.context = context;
        this.sampleRate = sampleRate;
        this.profilesSampleRate = profilesSampleRate;
        this.tracesSampleRate = tracesSampleRate;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final SentryStartupCoroutine coroutine =
                new SentryStartupCoroutine(this.monitoring, this.context, this.sampleRate, this.profilesSampleRate, this.tracesSampleRate, continuation);
        coroutine.enabled = ((Boolean) obj).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Boolean enabledValue = (Boolean) obj;
        final boolean booleanValue = enabledValue.booleanValue();
        // The flag is unboxed and boxed again, so a null flag throws NullPointerException at
        // booleanValue.
        final SentryStartupCoroutine continuation =
                (SentryStartupCoroutine) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        final Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        SharedHelpers.unwrapOrThrow(result);
        if (this.enabled) {
            final double sampleRate = this.sampleRate;
            final double profilesSampleRate = this.profilesSampleRate;
            final double tracesSampleRate = this.tracesSampleRate;
            final MonitoringServiceImpl monitoringService = this.monitoring;
            // Throws NullPointerException here if the service is null, before any Sentry call is
            // made.
            monitoringService.getClass();
            final SentryOptionsConfigurer sentryOptionsConfigurer =
                    new SentryOptionsConfigurer(monitoringService, sampleRate, tracesSampleRate, profilesSampleRate);
            final AndroidLogger platformInstance = new AndroidLogger();
            SentryAndroid.init(this.context, platformInstance, sentryOptionsConfigurer);
            final SentryEventProcessor sentryEventProcessor = new SentryEventProcessor(monitoringService);
            final IHub current = Sentry.getCurrentHub();
            // The configurer builds its before-send handler from this same service, so the event
            // hook and the scope setup both come from it.
            current.configureScope(sentryEventProcessor);
        } else {
            Sentry.close();
        }
        return Unit.INSTANCE;
    }
}
