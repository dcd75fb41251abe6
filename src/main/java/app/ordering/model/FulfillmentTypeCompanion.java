package app.ordering.model;

import text.StringUtils;

/**
 * Finds the {@link FulfillmentType} whose type matches, ignoring case; null when none does.
 */
public final class FulfillmentTypeCompanion {
    /**
     * The match ignores case, so "SIGNED" or "Signed" gives SIGNED. A string with no match returns
     * null, which callers must handle.
     */
    public static FulfillmentType fromType(String str) {
        for (FulfillmentType type : FulfillmentType.values()) {
            if (StringUtils.equals(type.getType(), str, true)) {
                return type;
            }
        }
        return null;
    }
}
