/*
 * The two tabs of the shopping lists screen, each with a title string resource and a string type
 * key.
 */
package app.shoppinglists;

import com.dorredor.android.dortatia.R;

public enum ShoppingListTab {
    /**
     * MyListsCountCollector and SuggestedListsVisibilityEffect compare against ordinal(), so
     * reordering these constants changes which tab they react to.
     */
    MyLists(R.string.tab_shopping_lists, "myLists"),
    SuggestedLists(R.string.tab_suggested_lists, "suggestedLists");

    private final String type;

    private final int titleResourceId;

    ShoppingListTab(int titleResourceId, String type) {
        this.type = type;
        this.titleResourceId = titleResourceId;
    }

    public final String getType() {
        return type;
    }

    public final int getTitleResourceId() {
        return titleResourceId;
    }

}
