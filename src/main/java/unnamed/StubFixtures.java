/*
 * Builds one shared NoOpEventListener and one StubSessionManager during class initialization, the
 * listener first; the abstract class only exposes these two fields.
 */
package unnamed;

import com.dorredor.android.core_models.trolley.UpdateTrolleyAddedItem;

public abstract class StubFixtures {
    public static final StubSessionManager stubSession;
    public static final NoOpEventListener noOpListener;

    static {
        // The item is built but not kept.
        new UpdateTrolleyAddedItem(0L, "abc", 3, 3.0, 3.0, 1.0);
        noOpListener = new NoOpEventListener();
        stubSession = new StubSessionManager();
    }
}
