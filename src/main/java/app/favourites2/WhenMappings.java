/*
 * Builds, once when the class loads, the table that FavouritesEffectHandler uses to turn a
 * ListType into a branch number. FAVOURITE gives 1, SHOPPING_LIST gives 2, and any other constant
 * stays 0.
 */
package app.favourites2;

import app.list.action.ActionTrigger;
import app.list.model.ListType;

// Maps enum ordinals to the branch numbers used by the switches over ListType.
public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] triggerMapping = new int[ActionTrigger.values().length];
        try {
            triggerMapping[ActionTrigger.Swipe.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triggerMapping[ActionTrigger.Button.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        int[] listTypeMapping = new int[ListType.values().length];
        // Each entry is wrapped so that a constant missing at run time throws a NoSuchFieldError
        // that is caught. That slot is left at 0 instead of class loading failing.
        try {
            listTypeMapping[ListType.FAVOURITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            listTypeMapping[ListType.SHOPPING_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = listTypeMapping;
    }
}
