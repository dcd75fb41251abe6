// Accessor in Sentry's own package for the gesture listener's private active transaction and options, which merged copies of its scope lambdas use.
package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;
import io.sentry.android.core.SentryAndroidOptions;

import java.lang.reflect.Field;

public final class GestureListenerAccess {
    private GestureListenerAccess() {
    }

    public static ITransaction activeTransaction(SentryGestureListener listener) {
        return (ITransaction) field(listener, "activeTransaction");
    }

    public static SentryAndroidOptions options(SentryGestureListener listener) {
        return (SentryAndroidOptions) field(listener, "options");
    }

    private static Object field(SentryGestureListener listener, String name) {
        try {
            Field field = SentryGestureListener.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
