/*
 * Immutable-field record of one queued item: an identifier string, a creation Date and a string
 * payload, with a toString that prints all three.
 */
package app.dratabex;

import java.util.Date;
import java.util.UUID;

/**
 * Encapsulates the data stored in the hit queue.
 */
public final class DataEntity {

    public final String uniqueIdentifier;
    public final Date timeStamp;
    public final String data;

    /**
     * Fills the identifier with a random UUID string and the timestamp with the current time.
     */
    public DataEntity(final String data) {
        this(UUID.randomUUID().toString(), data, new Date());
    }

    public DataEntity(final String uniqueIdentifier, final String data, final Date timeStamp) {
        this.uniqueIdentifier = uniqueIdentifier;
        this.timeStamp = timeStamp;
        this.data = data;
    }

    @Override
    public final String toString() {
        return "DataEntity{"
        + "uniqueIdentifier='" + uniqueIdentifier + '\''
        +
        ", timeStamp=" + timeStamp
        +
        ", data=" + data
        +
        '}';
    }

}
