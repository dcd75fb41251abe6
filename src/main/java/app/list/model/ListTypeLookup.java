package app.list.model;

import strings.StringUtils;

/**
 * Matches on each constant's type string, not on the enum constant name.
 */
public final class ListTypeLookup {
    // Case-insensitive lookup by the list's type string; null when none matches.
    public static ListType fromType(String value) {
        for (ListType listType : ListType.values()) {
            if (StringUtils.stringEquals(listType.getType(), value, true)) {
                return listType;
            }
        }
        return null;
    }

    public static ListType fromValue(String value) {
        return fromType(value);
    }
}
