/*
 * Scans SpecialType.values() in declaration order and returns the first constant whose
 * getSpecialTypeName() passes the z0_2.g check against str. If the index reaches the array length
 * without a match, it returns null.
 */
package app.specials;

import com.google.android.play.core.assetpacks.z0_2;

public final class SpecialTypeLookup {
    public static SpecialType fromTypeName(String str) {
        SpecialType type;
        SpecialType[] values = SpecialType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                type = null;
                break;
            }
            type = values[i];
            if (z0_2.g(type.getSpecialTypeName(), str)) {
                break;
            }
            i++;
        }
        return type;
    }
}
