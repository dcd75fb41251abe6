/*
 * Lookup table indexed by ListType ordinal, in which FAVOURITE's slot holds 1 and every other slot
 * stays 0.
 */
package app.favourites;

import app.list.model.ListType;

public abstract class FavouriteSwitchMap {
    // maps list type ordinals to switch case indices
    public static final int[] $SwitchMap$kf$ListType;

    static {
        int[] caseIndices = new int[ListType.values().length];
        try {
            caseIndices[ListType.FAVOURITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kf$ListType = caseIndices;
    }
}
