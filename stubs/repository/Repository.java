// Stand-in for an SDK-internal repository (library unknown): the constructor its factory calls.
package repository;

import endpoint.Endpoint;
import scheduling.Scheduler;

public class Repository {
    public final Endpoint first;
    public final Endpoint second;
    public final Endpoint third;
    public final Endpoint fourth;
    public final LocalSource localSource;
    public final RemoteSource remoteSource;
    public final Scheduler scheduler;

    public Repository(Endpoint first, Endpoint second, Endpoint third, Endpoint fourth, LocalSource localSource,
                      RemoteSource remoteSource, Scheduler scheduler) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        this.scheduler = scheduler;
    }
}
