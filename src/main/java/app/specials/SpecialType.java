/*
 * Special-offer kinds, each tied to a string name equal to its constant name;
 * SpecialTypeLookup.fromTypeName matches against these names.
 */
package app.specials;

public enum SpecialType {
    PERCENT_OFF("PERCENT_OFF"),
    REDUCED_TO_CLEAR("REDUCED_TO_CLEAR"),
    WHILE_STOCKS_LAST("WHILE_STOCKS_LAST"),
    MULTI_SAVE("MULTI_SAVE");

    public static final SpecialTypeLookup Companion = new SpecialTypeLookup();

    private final String specialTypeName;

    SpecialType(String specialTypeName) {
        this.specialTypeName = specialTypeName;
    }

    public final String getSpecialTypeName() {
        return specialTypeName;
    }

}
