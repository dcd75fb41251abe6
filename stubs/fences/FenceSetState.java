// Stand-in for the location SDK's fence-set state (outside code, not in the tree): the time the current fence set last changed, shared by every LocationEngine. Long.MAX_VALUE means the set is not evaluated yet.
package fences;

import android.content.Context;

public final class FenceSetState {
    public static FenceSetState instance;

    public final Object context;
    public long changeTimestamp = Long.MAX_VALUE;

    public FenceSetState(Context context) {
        this.context = context;
    }

    public void updateChangeTimestamp(long timestamp) {
        this.changeTimestamp = timestamp;
    }
}
