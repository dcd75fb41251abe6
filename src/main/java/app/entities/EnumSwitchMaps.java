/*
 * Builds two int tables once, at class load, indexed by enum ordinal. They give the MatchScope and
 * CheckState constants the case numbers 1 and 2.
 */
package app.entities;

import app.list.model.CheckState;
import app.list.model.MatchScope;

// Ordinal-to-case tables used by switches over these enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$shoppinglist$ItemType;
    public static final int[] $SwitchMap$shoppinglist$CheckedState;

    static {
        // The array is sized by values().length, so every ordinal is a valid index, and entries
        // that are not set stay 0.
        int[] itemTypes = new int[MatchScope.values().length];
        // Catching NoSuchFieldError lets the table still build when a constant is absent at run
        // time, leaving its slot at 0.
        try {
            itemTypes[MatchScope.SPECIFIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemTypes[MatchScope.GENERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shoppinglist$ItemType = itemTypes;
        int[] checkedStates = new int[CheckState.values().length];
        try {
            checkedStates[CheckState.UNCHECKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            checkedStates[CheckState.CHECKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shoppinglist$CheckedState = checkedStates;
    }
}
