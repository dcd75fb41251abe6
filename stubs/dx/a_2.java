// Host under an obfuscated name that the decompiled files call: painterResource and mutableStateOf.
package dx;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class a_2 {
    private a_2() {
    }

    public static Painter P0(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static <T> MutableState<T> J0(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static boolean x(MutableState<?> state) {
        return (Boolean) state.getValue();
    }

    public static <E> Channel<E> i(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        // The defaults mask is ignored, so capacity is used as passed rather than falling back to
        // Channel's default, RENDEZVOUS.
        return ChannelKt.Channel(capacity, onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow, null);
    }
}
