/*
 * Builds one of three transport objects, chosen by factoryId, from four providers whose expected
 * types change with that id. Each get() queries the providers again and returns a new object. Id 0
 * gives an UploadJobScheduler, 1 an UploadWorkInitializer, and any other id a
 * PersistentEventStore.
 */
package transport.runtime;

import android.content.Context;

import factory.DependencyFactory;

import inject.Provider2;

import java.util.concurrent.Executor;

import transport.scheduling.SchedulerConfig;
import transport.scheduling.UploadJobScheduler;
import transport.scheduling.UploadScheduler;
import transport.scheduling.UploadWorkInitializer;
import transport.store.DatabaseSchema;
import transport.store.EventStore;
import transport.store.EventStoreConfig;
import transport.store.PersistentEventStore;
import transport.sync.SyncGuard;
import transport.time.TimeSource;

public final class TransportRuntimeFactory implements DependencyFactory {
    public final int factoryId;
    public final Provider2 firstProvider;
    public final Provider2 fourthProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;

    public TransportRuntimeFactory(Provider2 firstProvider, Provider2 secondProvider, DependencyFactory thirdProvider, Provider2 fourthProvider, int factoryId) {
        this.factoryId = factoryId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // Providers must be supplied in the order the chosen branch casts them; otherwise get()
        // throws a ClassCastException.
        switch (this.factoryId) {
            case 0:
                Context context = (Context) this.firstProvider.get();
                EventStore eventStore = (EventStore) this.secondProvider.get();
                SchedulerConfig schedulerConfig = (SchedulerConfig) this.thirdProvider.get();
                TimeSource clock = (TimeSource) this.fourthProvider.get();
                return new UploadJobScheduler(context, eventStore, schedulerConfig);
            case 1:
                return new UploadWorkInitializer((Executor) this.firstProvider.get(), (EventStore) this.secondProvider.get(), (UploadScheduler) this.thirdProvider.get(), (SyncGuard) this.fourthProvider.get());
            default:
                // Any id other than 0 or 1, including a negative one, builds the store from two
                // TimeSources, its config and its schema.
                return new PersistentEventStore((TimeSource) this.firstProvider.get(), (TimeSource) this.secondProvider.get(), (EventStoreConfig) this.thirdProvider.get(), (DatabaseSchema) this.fourthProvider.get());
        }
    }
}
