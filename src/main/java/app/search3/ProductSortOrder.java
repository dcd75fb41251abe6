/*
 * Lists product sort choices, each paired with a fixed string that getApiValue returns; for
 * example, PRICE_LOW_TO_HIGH gives "priceAscending" and BRAND_Z_TO_A gives "brandDescending".
 */
package app.search3;

public enum ProductSortOrder {

    FREQUENTLY_PURCHASED("dalreVelFrequencyDescending"),
    BEST_SELLER("salesDescending"),
    RELEVANCE("relevance"),
    UNIT_PRICE_LOW_TO_HIGH("unitPriceAscending"),
    UNIT_PRICE_HIGH_TO_LOW("unitPriceDescending"),
    PRICE_LOW_TO_HIGH("priceAscending"),
    PRICE_HIGH_TO_LOW("priceDescending"),
    BRAND_A_TO_Z("brandAscending"),
    BRAND_Z_TO_A("brandDescending");

    private final String apiValue;

    private ProductSortOrder(String str) {
        this.apiValue = str;
    }

    public final String getApiValue() {
        return this.apiValue;
    }
}
