/*
 * Fieldless marker that BulkAddViewModel sets when the field character limit is reached. Every
 * Warning equals every other and hashes to the bulk_add_field_limit_exceeded_warning string id,
 * and toString prints a fixed textResId literal.
 */
package app.shoppinglist5;

import com.dorredor.android.dortatia.R;

public final class Warning {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Warning)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.bulk_add_field_limit_exceeded_warning);
    }

    @Override
    public final String toString() {
        return "Warning(textResId=2132017474)";
    }
}
