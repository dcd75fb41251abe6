package com.dorredor.android.core_ui.compose.component;

/**
 * Supplies the colours and typography used to draw the bottom navigation.
 */
public interface BottomNavStyle {
    kotlin.jvm.functions.Function0 colors();

    Typography typography();
}
