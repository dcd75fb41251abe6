/*
 * Declares no members, so it serves only as a marker type.
 */
package com.dorredor.android.core_ui.compose.component;

public interface ItemStyle {
}
