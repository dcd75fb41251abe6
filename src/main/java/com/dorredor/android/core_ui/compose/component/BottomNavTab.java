/*
 * Lists the five bottom navigation tabs, and binds each one to the navigation resource id that
 * becomes its item id.
 */
package com.dorredor.android.core_ui.compose.component;

import com.dorredor.android.dortatia.R;

public enum BottomNavTab {
    HOME(R.id.home_nav_menu),
    FAVOURITES(R.id.favourites_list),
    LISTS(R.id.shopping_lists),
    TROLLEY(R.id.trolley_tab_navigation),
    MORE(R.id.more);

    private final int menuId;

    BottomNavTab(int menuId) {
        this.menuId = menuId;
    }

    public final int getMenuId() {
        return menuId;
    }
}
