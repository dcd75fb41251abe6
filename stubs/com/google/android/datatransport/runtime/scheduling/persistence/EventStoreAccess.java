// Accessor in the transport runtime's own package for what the merged copies of the event store's persist and load lambdas reach: the store's package-private function type, database, limits and transaction, its private context lookup and payload reader, and the clean-up lambda's clock and age and the metadata rows of the load lambda.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class EventStoreAccess {
    private EventStoreAccess() {
    }

    @SuppressWarnings("rawtypes")
    public interface StoreFunction extends SQLiteEventStore.Function {
        Object execute(Object o);

        @Override
        default Object apply(Object o) {
            return execute(o);
        }
    }

    public static final class Limits {
        public final long maxStorageBytes;
        public final int maxBlobBytesPerRow;

        Limits(EventStoreConfig config) {
            this.maxStorageBytes = config.getMaxStorageSizeInBytes();
            this.maxBlobBytesPerRow = config.getMaxBlobByteSizePerRow();
        }
    }

    public static SQLiteDatabase db(SQLiteEventStore store) {
        return store.getDb();
    }

    public static Limits limits(SQLiteEventStore store) {
        try {
            Field field = SQLiteEventStore.class.getDeclaredField("config");
            field.setAccessible(true);
            return new Limits((EventStoreConfig) field.get(store));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static long wallTime(SQLiteEventStore store) {
        try {
            Field field = SQLiteEventStore.class.getDeclaredField("wallClock");
            field.setAccessible(true);
            return ((com.google.android.datatransport.runtime.time.Clock) field.get(store)).getTime();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static long cleanUpAge(SQLiteEventStore store) {
        try {
            Field field = SQLiteEventStore.class.getDeclaredField("config");
            field.setAccessible(true);
            return ((EventStoreConfig) field.get(store)).getEventCleanUpAge();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object metadata(String key, String value) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(SQLiteEventStore.class.getName() + "$Metadata").getDeclaredConstructor(String.class, String.class);
            constructor.setAccessible(true);
            return constructor.newInstance(key, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object inTransaction(SQLiteEventStore store, StoreFunction function) {
        return store.inTransaction((SQLiteEventStore.Function<SQLiteDatabase, Object>) function);
    }

    public static Long findContextId(SQLiteEventStore store, SQLiteDatabase database, TransportContext settings) {
        return (Long) call(store, "getTransportContextId", new Class<?>[]{SQLiteDatabase.class, TransportContext.class}, database, settings);
    }

    public static byte[] readPayload(SQLiteEventStore store, long eventId) {
        return (byte[]) call(store, "readPayload", new Class<?>[]{long.class}, eventId);
    }

    private static Object call(SQLiteEventStore store, String name, Class<?>[] types, Object... args) {
        try {
            Method method = SQLiteEventStore.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(store, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
