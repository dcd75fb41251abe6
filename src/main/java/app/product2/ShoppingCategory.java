/*
 * Two restricted product categories, each carrying a lower-case string from getValue. The enum
 * also exposes a TobaccoImages Companion and a constant tobacco image address.
 */
package app.product2;

public enum ShoppingCategory {
    LIQUOR("liquor"),
    TOBACCO("tobacco");

    public static final TobaccoImages Companion = new TobaccoImages();
    /**
     * TobaccoImages repeats this same literal instead of reading this constant, so changing one
     * leaves the other as it was.
     */
    public static final String tobaccoImageUrl = "https://www.grocer.example/content/dam/shop-categories/product/Tobacco-png.png";

    private final String value;

    ShoppingCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
