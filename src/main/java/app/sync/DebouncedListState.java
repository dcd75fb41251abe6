package app.sync;

import app.channel.ChannelFactory;
import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;
import app.task.MissingFieldThrower;

import i70.k_2;

import kotlinx.coroutines.flow.h_2;

public final class DebouncedListState {

    public final CoroutineScopes primaryStore;
    public final DispatcherProvider secondaryStore;
    public final k_2 channel;
    public final h_2 debouncedFlow;

    public DebouncedListState(CoroutineScopes primaryStore, DispatcherProvider secondaryStore) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.channel = ChannelFactory.create(0, null, 7);
        // Built once from channel; both fields are final, so every collector reads the same
        // channel through a 1000 ms debounce.
        this.debouncedFlow = MissingFieldThrower.debounce(MissingFieldThrower.asFlow(channel), 1000L);
    }
}
