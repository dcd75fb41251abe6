/*
 * Builds one shared table of bottom navigation entries, with one BottomNavItem per BottomNavTab,
 * once in the static initializer. Every item's checked state starts from Boolean.FALSE. setBadge
 * finds an item by tab and writes a badge into its state. The two callback fields are public,
 * static and mutable, and they are null until something assigns them.
 */
package com.dorredor.android.core_ui.compose.component;

import com.dorredor.android.dortatia.R;

import java.util.LinkedHashMap;

public final class BottomNavRegistry {
    /**
     * Stays null until assigned, so any caller must check for null before invoking it.
     */
    public static kotlin.jvm.functions.Function1<? super BottomNavItem, kotlin.Unit> onTabReselected;
    public static kotlin.jvm.functions.Function1<? super BottomNavItem, kotlin.Unit> onTabSelected;
    public static final BottomNavRegistry INSTANCE = new BottomNavRegistry();
    /**
     * Holds the five entries in the order HOME, FAVOURITES, LISTS, TROLLEY, MORE. The same item
     * objects are shared by every user of this registry.
     */
    public static final LinkedHashMap<BottomNavTab, BottomNavItem> menuItems;

    static {
        // One slot for each of the five BottomNavTab constants; adding a tab needs both a larger
        // array and a new entry here.
        kotlin.Pair[] entries = new kotlin.Pair[5];
        Boolean unchecked = Boolean.FALSE;
        BottomNavTab home = BottomNavTab.HOME;
        // The item id comes from the tab's menu id, which ties each entry to its navigation
        // resource. Each item gets its own dx.a_2.J0 call rather than a single shared state.
        BottomNavItem homeItem = new BottomNavItem(home.getMenuId(), R.drawable.ic_home_selected,
                R.drawable.ic_home_unselected, R.string.menu_title_home, dx.a_2.J0(unchecked));
        entries[0] = new kotlin.Pair(home, homeItem);
        BottomNavTab favourites = BottomNavTab.FAVOURITES;
        BottomNavItem favouritesItem = new BottomNavItem(favourites.getMenuId(), R.drawable.ic_favourites_selected,
                R.drawable.ic_favourites_unselected, R.string.menu_title_favourites, dx.a_2.J0(unchecked));
        entries[1] = new kotlin.Pair(favourites, favouritesItem);
        BottomNavTab lists = BottomNavTab.LISTS;
        BottomNavItem listsItem = new BottomNavItem(lists.getMenuId(), R.drawable.ic_list_selected,
                R.drawable.ic_list_unselected, R.string.menu_title_list, dx.a_2.J0(unchecked));
        entries[2] = new kotlin.Pair(lists, listsItem);
        BottomNavTab trolley = BottomNavTab.TROLLEY;
        BottomNavItem trolleyItem = new BottomNavItem(trolley.getMenuId(), R.drawable.ic_trolley_selected,
                R.drawable.ic_trolley_unselected, R.string.menu_title_trolley, dx.a_2.J0(unchecked));
        entries[3] = new kotlin.Pair(trolley, trolleyItem);
        BottomNavTab more = BottomNavTab.MORE;
        BottomNavItem moreItem = new BottomNavItem(more.getMenuId(), R.drawable.ic_more_selected,
                R.drawable.ic_more_unselected, R.string.menu_title_more, dx.a_2.J0(unchecked));
        entries[4] = new kotlin.Pair(more, moreItem);
        // menuItems is a LinkedHashMap, so iteration follows insertion order rather than hashing.
        LinkedHashMap map = new LinkedHashMap<>(kotlinx.coroutines.e0_2.F0(5));
        f40.c0_2.D1(map, entries);
        menuItems = map;
    }

    // Only the home and trolley tabs show a badge
    public static void setBadge(BottomNavTab tabId, BadgeStyle badge) {
        // Passing a null tabId makes the enum switch throw NullPointerException.
        switch (tabId) {
            case HOME:
                {
                    Object item = menuItems.get(BottomNavTab.HOME);
                    // Throws rather than skipping when menuItems has no entry for the tab.
                    if (item == null) {
                        throw new IllegalArgumentException("All enum menu items are always available");
                    }
                    ((BottomNavItem) item)._badge.setValue(badge);
                    break;
                }
            case TROLLEY:
                {
                    Object item = menuItems.get(BottomNavTab.TROLLEY);
                    if (item == null) {
                        throw new IllegalArgumentException("All enum menu items are always available");
                    }
                    ((BottomNavItem) item)._badge.setValue(badge);
                    break;
                }
            // FAVOURITES, LISTS and MORE fall through here, so the badge value is dropped without
            // any error.
            default:
                break;
        }
    }
}
