/*
 * Enumerates two scroll directions, UP and DOWN.
 */
package com.dorredor.android.core_ui.compose.component;

public enum ScrollDirection {
    UP,
    DOWN,
}
