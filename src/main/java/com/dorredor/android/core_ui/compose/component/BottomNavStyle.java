package com.dorredor.android.core_ui.compose.component;

/**
 * Supplies the colours and typography used to draw the bottom navigation.
 */
public interface BottomNavStyle {
    kotlin.jvm.functions.Function0 getColors();

    MenuItemType getTypography();

    /** The option that the entry shows: its label, label colour and icon. */
    default MenuItemType getOption() {
        return getTypography();
    }
}
