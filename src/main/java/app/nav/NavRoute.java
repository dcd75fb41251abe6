/*
 * Navigation routes, each tied to a fixed string that getValue returns unchanged; one value is
 * plain text rather than a colon-separated key.
 */
package app.nav;

public enum NavRoute {
    HOME("colesapp:home"),
    CHANGE_SHOPPING_METHOD("Change shopping method"),
    MULTI_BUY("colesapp:pelvelor-specials"),
    MORE_ADDRESSES("colesapp:more:addresses"),
    ;

    private final String value;

    NavRoute(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
