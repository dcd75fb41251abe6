/*
 * Maps an int screen type to a navigation route pattern.
 */
package com.dorredor.android.ellezo_v2;

public final class ScreenRoute {
    public int screenType;

    public ScreenRoute(int type) {
        this.screenType = type;
    }

    /**
     * The second argument is never read. Types outside 1 to 4, such as 7, become 0 and route to
     * "category_screen".
     */
    public ScreenRoute(int type, int ignored) {
        this.screenType = 0;
        if (type >= 1 && type <= 4) {
            this.screenType = type;
        }
    }

    public final String route() {
        // Only 0 and 2 have their own routes; 1, 3, 4 and any other value fall through to the
        // sub-category pattern.
        switch (this.screenType) {
            case 0 : {
                return "category_screen";
            }
            case 2 : {
                return "product_search_screen?categoryId={categoryId}";
            }
        }
        return "sub_category_screen?categoryId={categoryId}";
    }
}
