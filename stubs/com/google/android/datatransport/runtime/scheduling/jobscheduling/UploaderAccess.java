// Accessor in the transport runtime's own package for the uploader's private event store, which a merged copy of its load lambda reads.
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
}
