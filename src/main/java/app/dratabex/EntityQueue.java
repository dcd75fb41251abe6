package app.dratabex;

import app.runtime.MultiTask;

/**
 * Listener for the events dispatched by {@link PersistentDrataBex}
 */
public interface EntityQueue {
    /**
     * Invoked by {@link PersistentDrataBex} to dispatch data to the client.
     *
     * @param entity represents the data entity stored in the persistence queue.
     * @param task   represents the multi task instance that should be notified on the status of the request.
     */
     void dispatch(DataEntity entity, MultiTask task);

    /**
     * Fetches the number of retries associated with a particular {@link DataEntity} object.
     *
     * @param entity holds the {@link DataEntity} whose retries is requested.
     *
     * @return the number of retries for the requested {@link DataEntity}.
     */
    int getRetryCount(DataEntity entity);

}
