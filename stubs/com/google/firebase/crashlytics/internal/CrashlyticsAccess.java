// Accessor in Crashlytics' own package for what merged copies of its lambdas reach: the deferred proxy's private native component and the report coordinator's private send-complete step.
package com.google.firebase.crashlytics.internal;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsAccess {
    private CrashlyticsAccess() {
    }

    @SuppressWarnings("unchecked")
    public static AtomicReference<CrashlyticsNativeComponent> availableNativeComponent(CrashlyticsNativeComponentDeferredProxy proxy) {
        try {
            Field field = CrashlyticsNativeComponentDeferredProxy.class.getDeclaredField("availableNativeComponent");
            field.setAccessible(true);
            return (AtomicReference<CrashlyticsNativeComponent>) field.get(proxy);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean onReportSendComplete(SessionReportingCoordinator coordinator, Task<?> task) {
        try {
            Method method = SessionReportingCoordinator.class.getDeclaredMethod("onReportSendComplete", Task.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(coordinator, task);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
