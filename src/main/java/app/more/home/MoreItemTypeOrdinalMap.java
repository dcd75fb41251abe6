/*
 * Lookup table that turns an AppDestination into a case number from 1 to 15 for switch statements
 * over that enum. The static initializer fills one slot per listed constant, indexed by its
 * ordinal, and every unlisted destination keeps 0.
 */
package app.more.home;

import app.navigation3.AppDestination;

public abstract class MoreItemTypeOrdinalMap {

    // Switch case index for each AppDestination ordinal
    public static final int[] $SwitchMap$app$navigation3$AppDestination;

    static {
        // Sized to the enum's full constant count, so every ordinal is a valid index, even for
        // constants given no case.
        int[] ordinals = new int[AppDestination.values().length];
        // Each assignment has its own try. A constant that is missing from the enum at run time
        // throws NoSuchFieldError, which leaves only that slot at 0 and does not stop the rest.
        try {
            ordinals[AppDestination.COLES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.SYDAREX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.BOUGHT_BEFORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.STORE_FINDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.CATALOGUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, if TERMS has ordinal k, slot k holds 6, so a switch reading the table
            // at TERMS.ordinal() lands on case 6.
            ordinals[AppDestination.TERMS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.HELP_CONTACT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.ABANDONED_TROLLEY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.RECIPES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.MAGAZINE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.MY_STORE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.MY_ORDERS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.DELIVERY_ADDRESSES.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.COLES_PLUS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AppDestination.TRANSACTION_HISTORY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$navigation3$AppDestination = ordinals;
    }
}
