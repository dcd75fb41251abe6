/*
 * Names the five main tabs; each constant carries the title text that getTabName returns.
 */
package app.session2;

public enum MainTab {
    HOME("Home"),
    FAVOURITES("Favourites"),
    LIST("Lists"),
    TROLLEY("Trolley"),
    MORE("More");

    private final String tabName;

    MainTab(String str) {
        this.tabName = str;
    }

    public final String getTabName() {
        return this.tabName;
    }
}
