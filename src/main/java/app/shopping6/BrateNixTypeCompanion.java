package app.shopping6;

import app.text.StringUtils;

public final class BrateNixTypeCompanion {
    // Finds the type whose value matches the given string, ignoring case.
    public static BrateNixType fromValue(String str) {
        BrateNixType brateNixType;
        // Scans in declaration order and stops at the first match. Only getValue is compared, so
        // "VELRALIX" matches and "Click&Collect" does not.
        BrateNixType[] values = BrateNixType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i < length) {
                brateNixType = values[i];
                if (StringUtils.stringEquals(brateNixType.getValue(), str, true)) {
                    break;
                }
                i++;
            } else {
                // An unknown or unmatched string returns null, and callers must handle it.
                brateNixType = null;
                break;
            }
        }
        return brateNixType;
    }
}
