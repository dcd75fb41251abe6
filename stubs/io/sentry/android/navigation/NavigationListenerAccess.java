// Accessor in Sentry's own package for the navigation listener's private active transaction, which a merged copy of its scope lambda compares with.
package io.sentry.android.navigation;

import io.sentry.ITransaction;

import java.lang.reflect.Field;

public final class NavigationListenerAccess {
    private NavigationListenerAccess() {
    }

    public static ITransaction activeTransaction(SentryNavigationListener listener) {
        try {
            Field field = SentryNavigationListener.class.getDeclaredField("activeTransaction");
            field.setAccessible(true);
            return (ITransaction) field.get(listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
