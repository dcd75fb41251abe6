/*
 * Holds a coroutine scope source and a dispatcher provider together with a channel and a debounced
 * flow over it. The channel comes from ChannelFactory.create(0, null, 7); debouncedFlow wraps it
 * with MissingFieldThrower.asFlow and then MissingFieldThrower.debounce with a 1000L timeout, both
 * built once in the constructor.
 */
package app.sync;

import channels.ChannelFactory;
import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;
import app.task.MissingFieldThrower;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

public final class DebouncedListState {

    public final CoroutineScopes primaryStore;
    public final DispatcherProvider secondaryStore;
    public final Channel channel;
    public final Flow debouncedFlow;

    public DebouncedListState(CoroutineScopes primaryStore, DispatcherProvider secondaryStore) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.channel = ChannelFactory.create(0, null, 7);
        this.debouncedFlow = MissingFieldThrower.debounce(MissingFieldThrower.asFlow(channel), 1000L);
    }
}
