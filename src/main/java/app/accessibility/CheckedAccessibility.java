/*
 * A value pair of two strings, one for the checked state and one for the unchecked state,
 * compared, hashed and printed field by field. equals, hashCode and toString all read both fields
 * in the same order, checked first.
 */
package app.accessibility;

import com.google.android.play.core.assetpacks.z0_2;

public final class CheckedAccessibility {
    public final String checkedAccessibility;

    public final String unCheckedAccessibility;

    /**
     * Both strings are stored as given with no check, but hashCode later calls hashCode on each,
     * so both must be non-null before hashing.
     */
    public CheckedAccessibility(String checkedAccessibility, String unCheckedAccessibility) {
        this.checkedAccessibility = checkedAccessibility;
        this.unCheckedAccessibility = unCheckedAccessibility;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CheckedAccessibility)) {
            return false;
        }

        CheckedAccessibility checkedAccessibility = (CheckedAccessibility) other;
        String checkedAccessibility2 = checkedAccessibility.checkedAccessibility;

        if (!z0_2.g(this.checkedAccessibility, checkedAccessibility2)) {
            return false;
        }

        if (!z0_2.g(this.unCheckedAccessibility, checkedAccessibility.unCheckedAccessibility)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: checked "a" (hash 97) and unchecked "b" (hash 98) give 97 * 31 + 98 = 3105.
        // Swapping them gives 98 * 31 + 97 = 3135, so the order of the two fields changes the
        // hash.
        int hashCode = this.checkedAccessibility.hashCode();
        int hashCode2 = hashCode * 31;
        int hashCode3 = this.unCheckedAccessibility.hashCode();
        int hashCode4 = hashCode2 + hashCode3;

        return hashCode4;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str = str.append("CheckedAccessibility(checkedAccessibility=");
        str = str.append(this.checkedAccessibility);
        str.append(", unCheckedAccessibility=");
        str.append(this.unCheckedAccessibility);

        String str2 = str.append(")").toString();

        return str2;
    }
}
