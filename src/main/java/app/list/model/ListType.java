/*
 * Maps three list kinds to the type strings they carry. FAVOURITE's string differs from its
 * constant name, so fromType("WATCH_LIST") returns FAVOURITE, and fromType("FAVOURITE") finds no
 * match.
 */
package app.list.model;

public enum ListType {
    SHOPPING_LIST("SHOPPING_LIST"),
    FAVOURITE("WATCH_LIST"),
    BASKET("BASKET");

    public static final ListTypeLookup Companion = new ListTypeLookup();
    private final String type;

    ListType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Delegates to the lookup class, which returns null when no type string matches.
     */
    public static ListType fromType(String value) {
        return ListTypeLookup.fromType(value);
    }
}
