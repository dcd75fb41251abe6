/*
 * Maps ListType ordinals to case numbers: FAVOURITE gets 1 and every other ordinal stays 0. If
 * FAVOURITE is missing at run time, every entry stays 0. Both fields refer to the same array.
 */
package app.shoplist;

import app.list.model.ListType;

public abstract class FavouriteSwitchMap {
    public static final int[] $SwitchMap$lists$ListType;

    static {
        int[] ordinals = new int[ListType.values().length];
        try {
            ordinals[ListType.FAVOURITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime: leave it unmapped
        }
        $SwitchMap$lists$ListType = ordinals;
    }

    public static final int[] $SwitchMap$app$list$model$ListType = $SwitchMap$lists$ListType;
}
