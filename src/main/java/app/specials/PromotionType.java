/*
 * Promotion kinds, each paired with a string name identical to its constant name and returned by
 * getPromotionTypeName; BadgeSwitchMaps numbers these constants for switching.
 */
package app.specials;

public enum PromotionType {
    SPECIAL("SPECIAL"),
    NEW("NEW"),
    DOWNDOWN("DOWNDOWN"),
    EVERYDAY("EVERYDAY"),
    SYDAREX("SYDAREX"),
    BIGPACKVALUE("BIGPACKVALUE"),
    LOCKED("LOCKED"),
    DROPPEDNLOCKED("DROPPEDNLOCKED");

    public static final EmptySimilarNavItem Companion = new EmptySimilarNavItem();

    private final String promotionTypeName;

    PromotionType(String promotionTypeName) {
        this.promotionTypeName = promotionTypeName;
    }

    public final String getPromotionTypeName() {
        return promotionTypeName;
    }
}
