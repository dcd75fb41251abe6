/*
 * Pairs a validity flag with the ListShareContent to share, and compares and hashes on both
 * fields.
 */
package app.share;

import com.google.android.play.core.assetpacks.z0_2;

public final class ListShareState {

    public final boolean isValid;
    public final ListShareContent content;

    public ListShareState(boolean z, ListShareContent listShareContent) {
        super();
        this.isValid = z;
        this.content = listShareContent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ListShareState)) {
            return false;
        }
        ListShareState other = (ListShareState) obj;
        return this.isValid == other.isValid && z0_2.g(this.content, other.content);
    }

    public final int hashCode() {
        // The flag adds 31 when true and 0 when false, and content must be non-null. Example:
        // content hashing to 100 gives 131 when valid and 100 when not.
        return this.content.hashCode() +
                ((isValid ? 1 : 0) * 31);
    }

    public final String toString() {
        return "ListShareState(isValid=" + this.isValid + ", content=" + this.content + ")";
    }
}
