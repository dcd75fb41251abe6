package unnamed;

import kotlin.coroutines.Continuation;
import app.trolley.repository.TrolleyItemWriter;

/**
 * Both writes return at once, ignoring every argument including the continuation.
 */
public final class NoOpEventListener implements TrolleyItemWriter {
    @Override
    public final void clearTrolleyItem(long j, String str, Continuation continuation) {
    }

    @Override
    public final void removeTrolleyItem(long j, String str, int i, Continuation continuation) {
    }
}
