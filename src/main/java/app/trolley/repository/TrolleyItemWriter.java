package app.trolley.repository;

import kotlin.coroutines.Continuation;

public interface TrolleyItemWriter {
    /**
     * TrolleyItemWriterImpl handles clear as a remove with quantity 0.
     */
    void clearTrolleyItem(long id, String reference, Continuation continuation);

    void removeTrolleyItem(long id, String reference, int quantity, Continuation continuation);
}
