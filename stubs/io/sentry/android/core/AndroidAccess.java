// Accessor in Sentry Android's own package for what merged copies of its lambdas reach: the activity integration's private options, and the private body of SentryAndroid.init's options callback.
package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class AndroidAccess {
    private AndroidAccess() {
    }

    public static SentryAndroidOptions options(ActivityLifecycleIntegration integration) {
        try {
            Field field = ActivityLifecycleIntegration.class.getDeclaredField("options");
            field.setAccessible(true);
            return (SentryAndroidOptions) field.get(integration);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void init(ILogger logger, Context context, Sentry.OptionsConfiguration<SentryAndroidOptions> configuration, SentryAndroidOptions options) {
        try {
            Method method = SentryAndroid.class.getDeclaredMethod("lambda$init$1", ILogger.class, Context.class, Sentry.OptionsConfiguration.class, SentryAndroidOptions.class);
            method.setAccessible(true);
            method.invoke(null, logger, context, configuration, options);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
