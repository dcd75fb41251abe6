/*
 * Immutable value for one selectable list: its id, name, selected flag and full flag. Equality,
 * hashing and text all cover these four fields.
 */
package savelist;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;

import util.HashUtils;

public final class ListEntry {
    public final boolean isListFull;
    public final boolean isSelected;
    public final long listId;
    public final String listName;

    /**
     * Only listName is checked for null; listId can be any long.
     */
    public ListEntry(long listId, String listName, boolean isSelected, boolean isListFull) {
        Intrinsics.checkNotNullParameter(listName, "listName");
        this.listId = listId;
        this.listName = listName;
        this.isSelected = isSelected;
        this.isListFull = isListFull;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListEntry)) {
            return false;
        }
        ListEntry listEntry = (ListEntry) obj;
        // Two entries are equal only when all four fields match, so an entry with isSelected
        // flipped compares as different.
        return this.listId == listEntry.listId && Intrinsics.areEqual(this.listName, listEntry.listName) && this.isSelected == listEntry.isSelected && this.isListFull == listEntry.isListFull;
    }

    @Override
    public final int hashCode() {
        // The id's hash is multiplied by 31 and combined with the name through
        // HashUtils.combineHash. Each flag then adds 1 or 0, with a multiply by 31 between them.
        // If combineHash yields r, selected true and full false give (r + 1) * 31 + 0.
        int result = HashUtils.combineHash(this.listName, Long.hashCode(this.listId) * 31, 31);
        result = (result + (this.isSelected ? 1 : 0)) * 31;
        return result + (this.isListFull ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text begins with "Entry(", not the class name.
        StringBuilder sb = new StringBuilder("Entry(listId=");
        sb.append(this.listId);
        sb.append(", listName=");
        sb.append(this.listName);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isListFull=");
        return StringBuilderUtils.appendBoolean(sb, this.isListFull, ")");
    }
}
