/*
 * Immutable value object for a list's name, type, active flag, version, id and items. equals,
 * hashCode and toString all work over these six fields in declaration order, so two requests with
 * the same values are interchangeable as map keys or set members.
 */
package app.list.model;

import com.google.android.play.core.assetpacks.z0_2;

import common.HashUtils;

import java.util.List;

public final class ListSyncRequest {

    public final String name;

    public final String type;

    /**
     * Boxed, so null is a third state apart from true and false, and hashCode counts a null as 0.
     */
    public final Boolean active;

    public final String version;

    public final String listId;

    public final List items;

    /**
     * Only name and type go through z0_2.r. The other four values are stored as given and may be
     * null.
     */
    public ListSyncRequest(String name, String type, Boolean active, String version, String listId, List items) {
        z0_2.r("name", name);
        z0_2.r("type", type);
        this.name = name;
        this.type = type;
        this.active = active;
        this.version = version;
        this.listId = listId;
        this.items = items;
    }

    /**
     * Equal only to another ListSyncRequest. The six fields are compared pairwise with z0_2.g, and
     * the && chain stops at the first pair that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSyncRequest)) {
            return false;
        }
        ListSyncRequest listSyncRequest = (ListSyncRequest) obj;
        return z0_2.g(this.name, listSyncRequest.name) && z0_2.g(this.type, listSyncRequest.type) && z0_2.g(this.active, listSyncRequest.active) && z0_2.g(this.version, listSyncRequest.version) && z0_2.g(this.listId, listSyncRequest.listId) && z0_2.g(this.items, listSyncRequest.items);
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode() directly, so a null name would throw here.
        int nameHash = this.name.hashCode() * 31;
        int typeHash = HashUtils.accumulate(this.type, nameHash, 31);
        Boolean activeValue = this.active;
        // From active onward, each step adds the field's hash (0 when null) and then multiplies by
        // 31, except items, which is added last. For example, with active, version, listId and
        // items all null, the result is typeHash times 31 cubed. Large values wrap silently in int
        // arithmetic.
        int activeHash = (typeHash + (activeValue != null ? activeValue.hashCode() : 0)) * 31;
        String versionValue = this.version;
        int versionHash = (activeHash + (versionValue != null ? versionValue.hashCode() : 0)) * 31;
        String listIdValue = this.listId;
        int listIdHash = (versionHash + (listIdValue != null ? listIdValue.hashCode() : 0)) * 31;
        List itemsValue = this.items;
        return listIdHash + (itemsValue != null ? itemsValue.hashCode() : 0);
    }

    /**
     * Prints each field with its label in declaration order, and the last helper call appends
     * items and the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ListSyncRequest(name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", active=");
        builder.append(this.active);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", listId=");
        builder.append(this.listId);
        builder.append(", items=");
        return HashUtils.appendAndClose(builder, this.items, ")");
    }
}
