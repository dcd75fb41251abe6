/*
 * Walks a chain of nodes from this one up through each parent. At each node it clears the shared
 * running flag and passes that node's callback to client.e. A null parent ends the walk.
 */
package app.dispatch2;

import com.google.android.gms.internal.clearcut.j1_2;

import state.StateHolder;

public final class CleanupNode {
    public final j1_2 client;
    public final StateHolder state;
    public final ApiListItemSyncRequestCompanion callback;
    public final CleanupNode parent;

    public CleanupNode(j1_2 client, StateHolder state,
                       ApiListItemSyncRequestCompanion callback, CleanupNode parent) {
        this.client = client;
        this.state = state;
        this.callback = callback;
        this.parent = parent;
    }

    public final void runChain() {
        state.running = false;
        client.e(callback);
        if (parent != null) {
            parent.runChain();
        }
    }
}
