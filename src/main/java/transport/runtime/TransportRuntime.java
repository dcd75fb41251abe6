/*
 * Bundles the executor, backend registry, upload scheduler, event store and synchronizer that
 * transport work shares. BackgroundTask reads the registry, synchronizer and logger from here when
 * scheduling an event.
 */
package transport.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import transport.core.TransportService;
import transport.registry.BackendRegistry;
import transport.scheduling.UploadScheduler;
import transport.store.EventStore;
import transport.sync.SyncGuard;

public final class TransportRuntime implements TransportRuntimeContract {

    /**
     * Static and named after TransportService, so every runtime logs under that one name.
     */
    public static final Logger logger = Logger.getLogger(TransportService.class.getName());
    public final BackendRegistry backendRegistry;
    public final Executor executor;
    public final EventStore eventStore;
    public final SyncGuard synchronizer;
    public final UploadScheduler workScheduler;

    public TransportRuntime(Executor executor, BackendRegistry backendRegistry, UploadScheduler workScheduler, EventStore eventStore, SyncGuard synchronizer) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
    }
}
