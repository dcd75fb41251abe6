// Accessor in the transport runtime's own package for the default scheduler's private event store and work scheduler, which a merged copy of its schedule lambda uses.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.lang.reflect.Field;

public final class SchedulerAccess {
    private SchedulerAccess() {
    }

    public static EventStore eventStore(DefaultScheduler scheduler) {
        return (EventStore) field(scheduler, "eventStore");
    }

    public static WorkScheduler workScheduler(DefaultScheduler scheduler) {
        return (WorkScheduler) field(scheduler, "workScheduler");
    }

    private static Object field(DefaultScheduler scheduler, String name) {
        try {
            Field field = DefaultScheduler.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(scheduler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
