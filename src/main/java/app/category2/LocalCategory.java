/*
 * Three fixed local categories, each pairing a constant id string with a display name; both are
 * set by the constructor and read back through final getters.
 */
package app.category2;

public enum LocalCategory {
    SPECIALS("LOCAL_SPECIALS_CATEGORY", "Specials"),
    SEARCH_TERM("LOCAL_SEARCH_TERM_CATEGORY", ""),
    BOUGHT_BEFORE("LOCAL_BOUGHT_BEFORE_CATEGORY", "Bought before");

    private final String id;
    private final String displayName;

    LocalCategory(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getId() {
        return id;
    }
}
