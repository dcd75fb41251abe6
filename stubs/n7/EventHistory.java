// Stand-in for the Adobe mobile SDK, which no registry serves: the record of event hashes and when they were seen.
package n7;

import java.util.ArrayList;
import java.util.List;

public final class EventHistory {
    private final List<long[]> records = new ArrayList<>();

    /** Records the hash at the time, in seconds. */
    public synchronized boolean a(long hash, long timestampSeconds) {
        return records.add(new long[] {hash, timestampSeconds});
    }
}
