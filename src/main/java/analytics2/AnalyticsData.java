/*
 * Holds one analytics record: a required kind and name plus an optional map of extra values. It
 * compares, hashes and prints by value. The constructor rejects a null kind or name, so hashCode
 * can call them directly and only the map needs a null check.
 */
package analytics2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AnalyticsData {
    public final Map<String, ? extends Object> data;
    public final AnalyticsKind kind;
    public final String name;

    public AnalyticsData(AnalyticsKind analyticsKind, String str, Map<String, ? extends Object> map) {
        // A null kind or name throws here, naming the parameter, before any field is set; data is
        // not checked and may be null.
        Intrinsics.checkNotNullParameter(analyticsKind, "kind");
        Intrinsics.checkNotNullParameter(str, "name");
        this.kind = analyticsKind;
        this.name = str;
        this.data = map;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsData)) {
            return false;
        }
        AnalyticsData analyticsData = (AnalyticsData) obj;
        if (this.kind != analyticsData.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, analyticsData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, analyticsData.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null data adds 0, so the result is then just (kind hash * 31 + name hash) * 31.
        int hashCode = ((this.kind.hashCode() * 31) + this.name.hashCode()) * 31;
        Map<String, ? extends Object> map = this.data;
        return hashCode + (map == null ? 0 : map.hashCode());
    }

    public String toString() {
        return "AnalyticsData(kind=" + this.kind + ", name=" + this.name + ", data=" + this.data + ")";
    }
}
