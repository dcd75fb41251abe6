/*
 * Maps MoreMenuItem ordinals to switch case numbers: CATALOGUE gets 1, and every other entry stays
 * 0.
 */
package app.webview2;

import more.menu.MoreMenuItem;

public abstract class PageTypeSwitchMap {
    public static final int[] $SwitchMap$more$MoreMenuItem;

    static {
        int[] ordinals = new int[MoreMenuItem.values().length];
        try {
            ordinals[MoreMenuItem.CATALOGUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$more$MoreMenuItem = ordinals;
    }
}
