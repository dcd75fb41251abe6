/*
 * Alias that lets code name BottomNavStyle as DropdownEntry.
 */
package com.dorredor.android.core_ui.compose.component

typealias DropdownEntry = BottomNavStyle
