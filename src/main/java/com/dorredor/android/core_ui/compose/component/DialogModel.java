package com.dorredor.android.core_ui.compose.component;

/**
 * A dialog that a compose screen shows from its state: one with confirm and dismiss buttons, or one
 * with a list of buttons.
 */
public interface DialogModel {
}
