// Accessor in the transport runtime's own package for the uploader's private event store, which a merged copy of its load lambda reads, and
// the work initializer's private store and scheduler, which a merged copy of its schedule lambda uses.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.lang.reflect.Field;

public final class UploaderAccess {
    private UploaderAccess() {
    }

    public static EventStore eventStore(Uploader uploader) {
        try {
            Field field = Uploader.class.getDeclaredField("eventStore");
            field.setAccessible(true);
            return (EventStore) field.get(uploader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static EventStore store(WorkInitializer initializer) {
        return (EventStore) field(initializer, "store");
    }

    public static WorkScheduler scheduler(WorkInitializer initializer) {
        return (WorkScheduler) field(initializer, "scheduler");
    }

    private static Object field(WorkInitializer initializer, String name) {
        try {
            Field field = WorkInitializer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(initializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
