/*
 * Reasons an item is unavailable. Each constant holds a private lowerCamelCase code, for example
 * NOT_BUYABLE holds "notBuyable".
 */
package app.trolley;

public enum UnavailableReason {
    OUT_OF_RANGE("outOfRange"),
    OUT_OF_STOCK("outOfStock"),
    NO_VALID_PRICE("noValidPrice"),
    NOT_BUYABLE("notBuyable"),
    OTHER_REASON("otherReason");
    
    /**
     * Holds no state or methods.
     */
    public static final ApiListSyncRequestCompanion Companion = new ApiListSyncRequestCompanion();

    public static final class ApiListSyncRequestCompanion {
    }

    private final String code;

    private UnavailableReason(String code) {
        this.code = code;
    }
}
