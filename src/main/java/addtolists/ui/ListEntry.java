/*
 * Immutable row describing one shopping list on the selection screen: its id, name, chosen
 * quantity, quantity bounds and whether it is full. Equality, hashing and the text form all cover
 * the same six fields, so two entries holding the same data compare equal.
 */
package addtolists.ui;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;
import app.strings.HashUtils;

public final class ListEntry {
    public final long listId;
    public final String listName;
    public final int itemQty;
    public final int minItemQty;
    public final int maxItemQty;
    public final boolean isListFull;

    public ListEntry(long listId, String listName, int itemQty, int minItemQty, int maxItemQty, boolean isListFull) {
        z0_2.r("listName", listName);
        this.listId = listId;
        this.listName = listName;
        this.itemQty = itemQty;
        this.minItemQty = minItemQty;
        this.maxItemQty = maxItemQty;
        this.isListFull = isListFull;
    }

    @Override
    public final boolean equals(Object obj) {
        // If both references are the same object, the method returns true without comparing any
        // fields.
        if (this != obj) {
            if (!(obj instanceof ListEntry)) {
                return false;
            }
            ListEntry listEntry = (ListEntry) obj;
            // Any one of the six fields differing is enough to return false; the name is compared
            // through z0_2.g rather than a direct equals call.
            if (this.listId != listEntry.listId || !z0_2.g(this.listName, listEntry.listName) || this.itemQty != listEntry.itemQty || this.minItemQty != listEntry.minItemQty || this.maxItemQty != listEntry.maxItemQty || this.isListFull != listEntry.isListFull) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the id's hash times 31; the name and the three quantities are then
        // folded in through HashUtils and a0_2.c with 31 as the multiplier.
        int hashCode = Long.hashCode(this.listId) * 31;
        int result = a0_2.c(this.maxItemQty, a0_2.c(this.minItemQty, a0_2.c(this.itemQty, HashUtils.hashString(this.listName, hashCode, 31), 31), 31), 31);
        // The flag adds 1 or 0 last, so two entries that differ only in isListFull have hashes
        // exactly one apart.
        return result + (this.isListFull ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text form starts with Entry, not the class name, followed by every field in
        // declaration order.
        StringBuilder sb = new StringBuilder("Entry(listId=");
        sb.append(this.listId);
        sb.append(", listName=");
        sb.append(this.listName);
        sb.append(", itemQty=");
        sb.append(this.itemQty);
        sb.append(", minItemQty=");
        sb.append(this.minItemQty);
        sb.append(", maxItemQty=");
        sb.append(this.maxItemQty);
        sb.append(", isListFull=");
        return ViewHelpers.appendBoolAndString(sb, this.isListFull, ")");
    }
}
