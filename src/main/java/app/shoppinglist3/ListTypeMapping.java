package app.shoppinglist3;

import app.list.model.ListType;

public abstract class ListTypeMapping {
    // Maps each list type ordinal to its switch case index
    public static final int[] listTypeSwitchMap;

    static {
        // Types not listed keep entry 0. The caught errors leave a missing constant unmapped
        // instead of failing class load.
        int[] map = new int[ListType.values().length];
        try {
            map[ListType.SHOPPING_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ListType.FAVOURITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        listTypeSwitchMap = map;
    }
}
