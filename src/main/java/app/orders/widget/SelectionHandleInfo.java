/*
 * Immutable value that pairs a SelectionHandle with a packed long position, with equality, hashing
 * and text output defined over both fields; the constructor passes handle to z0_2.r.
 */
package app.orders.widget;

import com.google.android.play.core.assetpacks.z0_2;

import app.geometry.OffsetValue;
import app.selection.SelectionHandle;

public final class SelectionHandleInfo {
    public final long position;
    public final SelectionHandle handle;

    public SelectionHandleInfo(SelectionHandle handle, long position) {
        z0_2.r("handle", handle);
        this.handle = handle;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo other = (SelectionHandleInfo) obj;
        SelectionHandle otherHandle = other.handle;
        // Handles are compared by reference, so two infos are equal only when they hold the same
        // SelectionHandle instance and OffsetValue.equalsOffset accepts their positions.
        if (this.handle != otherHandle) {
            return false;
        }
        if (!OffsetValue.equalsOffset(this.position, other.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is handle.hashCode() * 31 plus Long.hashCode of the raw position bits, which is
        // (int)(position ^ (position >>> 32)).
        int hashCode = this.handle.hashCode() * 31;
        int seed = OffsetValue.DEFAULT_HASH;
        int hashCode2 = Long.hashCode(this.position);
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + OffsetValue.format(this.position) + ')';
    }
}
