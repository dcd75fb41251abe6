/*
 * Success case of Result2 that holds the produced value, which may be null. equals compares the
 * data through z0_2.g, and hashCode uses the data's own hash.
 */
package app.result4;

import com.google.android.play.core.assetpacks.z0_2;

public final class Success extends Result2 {

    public final Object data;

    public Success(Object obj) {
        this.data = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (!z0_2.g(this.data, success.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.data;
        // A null value hashes to 0, so Success(null) can still be stored in hash-based
        // collections.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
