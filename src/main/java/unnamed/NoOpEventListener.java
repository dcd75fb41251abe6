/*
 * A TrolleyItemWriter that ignores its arguments: both methods return Unit.INSTANCE at once,
 * without suspending and without changing anything.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.trolley.repository.TrolleyItemWriter;

public final class NoOpEventListener implements TrolleyItemWriter {
    @Override
    public final Object clearTrolleyItem(long j, String str, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object removeTrolleyItem(long j, String str, int i, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
