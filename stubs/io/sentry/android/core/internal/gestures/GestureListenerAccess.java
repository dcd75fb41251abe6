// Accessor in Sentry's own package for the gesture listener's private active transaction, which a merged copy of its scope lambda compares with.
package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;

import java.lang.reflect.Field;

public final class GestureListenerAccess {
    private GestureListenerAccess() {
    }

    public static ITransaction activeTransaction(SentryGestureListener listener) {
        try {
            Field field = SentryGestureListener.class.getDeclaredField("activeTransaction");
            field.setAccessible(true);
            return (ITransaction) field.get(listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
