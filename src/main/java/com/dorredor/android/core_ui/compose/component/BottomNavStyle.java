package com.dorredor.android.core_ui.compose.component;

/**
 * Supplies the colours and typography used to draw the bottom navigation.
 */
public interface BottomNavStyle {
    q40.a_2 colors();

    Typography typography();
}
