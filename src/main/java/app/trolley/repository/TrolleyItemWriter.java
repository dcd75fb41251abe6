package app.trolley.repository;

import app.coroutine.context.e_2;

public interface TrolleyItemWriter {
    /**
     * TrolleyItemWriterImpl handles clear as a remove with quantity 0.
     */
    void clearTrolleyItem(long id, String reference, e_2 continuation);

    void removeTrolleyItem(long id, String reference, int quantity, e_2 continuation);
}
