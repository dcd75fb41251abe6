/*
 * Member-less marker interface implemented by ActionBarCounterButton and ActionBarGestureToggle.
 */
package com.dorredor.android.core_ui.compose.component;

public interface ActionBarItem {
}
