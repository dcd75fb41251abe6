/*
 * Action carrying the ListEntry whose save was pressed. It implements SaveToListAction, and
 * equality and hashing are delegated to that entry.
 */
package savelist;

import kotlin.jvm.internal.Intrinsics;

public final class OnSaveClicked implements SaveToListAction {
    public final ListEntry entry;

    public OnSaveClicked(ListEntry listEntry) {
        Intrinsics.checkNotNullParameter(listEntry, "entry");
        this.entry = listEntry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSaveClicked)) {
            return false;
        }
        // Two clicks compare equal when their entries share the same id, name and both flags,
        // because ListEntry compares all four fields.
        return Intrinsics.areEqual(this.entry, ((OnSaveClicked) obj).entry);
    }

    @Override
    public final int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        return "OnSaveClicked(entry=" + this.entry + ")";
    }
}
