/*
 * Four tile categories, each holding a lowercase string from getValue that can differ from its
 * name, as BEST_BUYS gives "bestbuys".
 */
package catalogue.home;

public enum HomeTileCategory
{
    WEEKLY("weekly"), 
    OTHER("other"), 
    BEST_BUYS("bestbuys"), 
    SEASONAL("seasonal");
    
    public static final HomeTileCategoryCompanion Companion = new HomeTileCategoryCompanion();
    
    private final String value;
    
    private HomeTileCategory(final String value) {
        this.value = value;
    }
    
    public final String getValue() {
        return this.value;
    }
}
