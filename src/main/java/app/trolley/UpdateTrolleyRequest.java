/*
 * Request body that lists trolley item updates. Equality and hashing delegate to the items list,
 * so two requests are equal when their lists hold equal items in the same order.
 */
package app.trolley;

import com.google.android.play.core.assetpacks.z0_2;

import j1.HashUtils;

import java.util.List;

public final class UpdateTrolleyRequest {
    public final List<UpdateTrolleyRequestItem> items;

    public UpdateTrolleyRequest(List<UpdateTrolleyRequestItem> items) {
        z0_2.r("items", items);
        // Stores the caller's list reference itself, so later changes to that list show up in this
        // request.
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTrolleyRequest)) {
            return false;
        }
        return z0_2.g(this.items, ((UpdateTrolleyRequest) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndClose(new StringBuilder("UpdateTrolleyRequest(items="), this.items, ")");
    }
}
