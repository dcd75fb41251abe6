/*
 * Pairs an optional id with an optional error text, either of which may be null, and compares,
 * hashes and prints them by value.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsId {
    public final String error;
    public final String id;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsId)) {
            return false;
        }
        AnalyticsId analyticsId = (AnalyticsId) obj;
        if (!Intrinsics.areEqual(this.id, analyticsId.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, analyticsId.error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.id;
        int i = 0;
        // A null id or error each adds 0, so an instance with both null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.error;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "Id(id=" + this.id + ", error=" + this.error + ")";
    }

    // bits of the mask select which arguments fall back to null
    public AnalyticsId(String str, String str2, int i) {
        // Example: mask 3 sets both bits, so id and error become null whatever was passed; mask 0
        // keeps both arguments.
        String str3 = (i & 1) != 0 ? null : str;
        String str4 = (i & 2) != 0 ? null : str2;
        this.id = str3;
        this.error = str4;
    }
}
