/*
 * Reasons an item can be restricted. Each constant holds a fixed string code that getCode returns.
 */
package app.trolley;

public enum ItemRestrictionType {
    /**
     * Each code is the lowerCamelCase form of the constant's name, for example ABOVE_LIMIT maps to
     * "aboveLimit". All eleven codes are distinct.
     */
    OUT_OF_RANGE("outOfRange"),
    OCADO_OUT_OF_RANGE("ocadoOutOfRange"),
    NO_VALID_PRICE("noValidPrice"),
    OUT_OF_STOCK("outOfStock"),
    ABOVE_LIMIT("aboveLimit"),
    INVALID_PROMO("invalidPromo"),
    RESTRICTED("restricted"),
    LIQUOR("liquor"),
    ATTENDED_DELIVERY("attendedDelivery"),
    AGE_RESTRICTED("ageRestricted"),
    OTHER_REASON("otherReason");
    
    /**
     * Holds no state or methods.
     */
    public static final HomeCompanion Companion = new HomeCompanion();
    private final String code;

    private ItemRestrictionType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public static final class HomeCompanion {
    }
}
