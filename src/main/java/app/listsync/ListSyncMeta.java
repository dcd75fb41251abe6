/*
 * Value grouping the sync pieces kept for one list id: a mutable shared flow stored as forceSync,
 * a flow, and a mutex. equals checks id first and then the three objects through z0_2.g; hashCode
 * and toString walk the fields in the same order.
 */
package app.listsync;

import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.sync.Mutex;

public final class ListSyncMeta {

    public final Mutex mutex;
    public final long id;
    public final Flow flow;
    public final MutableSharedFlow forceSync;

    /**
     * The MutableSharedFlow and Flow arguments are stored in fields typed p1_2 and Flow.
     */
    public ListSyncMeta(long id, MutableSharedFlow forceSync, Flow flow, Mutex mutex) {
        this.id = id;
        this.forceSync = forceSync;
        this.flow = flow;
        this.mutex = mutex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSyncMeta)) {
            return false;
        }
        ListSyncMeta syncMeta = (ListSyncMeta)obj;
        if (id != syncMeta.id) {
            return false;
        }
        // The three object comparisons run only once the ids match; any mismatch returns false.
        if (z0_2.g(forceSync, syncMeta.forceSync) && z0_2.g(flow, syncMeta.flow)) {
            if (z0_2.g(mutex, syncMeta.mutex)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds as ((id hash * 31 + forceSync hash) * 31 + flow hash) * 31 + mutex hash; unlike
        // equals it calls hashCode on each object directly, so none of them may be null when
        // hashing.
        return mutex.hashCode()
                + (flow.hashCode() + (forceSync.hashCode() + Long.hashCode(id) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ListSyncMeta(id=");
        sb.append(id);
        sb.append(", forceSync=");
        sb.append(forceSync);
        sb.append(", flow=");
        sb.append(flow);
        sb.append(", mutex=");
        sb.append(mutex);
        sb.append(")");
        return sb.toString();
    }
}
