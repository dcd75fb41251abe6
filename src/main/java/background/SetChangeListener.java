package background;

import java.util.HashSet;

/**
 * Told when items join or leave a monitored set.
 */
public interface SetChangeListener {
    void onSetAdded(HashSet hashSet);

    void onSetRemoved(HashSet hashSet);
}
