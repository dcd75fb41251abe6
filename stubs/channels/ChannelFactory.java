// Host of static helpers under a merged-class name (the Channel() builder with its default arguments); each member hands on to kotlinx.coroutines. Also the base of a few marker singletons (R8 merged their base class into it).
package channels;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public class ChannelFactory {
    protected ChannelFactory() {
    }

    public static Channel create(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        if ((defaults & 1) != 0) {
            capacity = Channel.RENDEZVOUS;
        }
        if ((defaults & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return ChannelKt.Channel(capacity, onBufferOverflow, null);
    }

    public static Channel createChannel(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        return create(capacity, onBufferOverflow, defaults);
    }

    public static Channel newChannel(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        return create(capacity, onBufferOverflow, defaults);
    }

    public static ParcelableSnapshotMutableState createState(Object value) {
        return (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static ParcelableSnapshotMutableState mutableStateOf(Object value) {
        return createState(value);
    }
}
