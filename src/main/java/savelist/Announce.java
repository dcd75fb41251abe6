/*
 * Event that carries the ListChangeType of a list change. It implements ListChangeEvent with value
 * equality, so two announcements of the same type are interchangeable.
 */
package savelist;

import kotlin.jvm.internal.Intrinsics;

public final class Announce implements ListChangeEvent {
    public final ListChangeType type;

    public Announce(ListChangeType listChangeType) {
        Intrinsics.checkNotNullParameter(listChangeType, "type");
        this.type = listChangeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Announce)) {
            return false;
        }
        // Identity comparison is enough because enum constants are single instances, and hashCode
        // uses only type to stay consistent with this.
        return this.type == ((Announce) obj).type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "Announce(type=" + this.type + ")";
    }
}
