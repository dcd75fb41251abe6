/*
 * Contract for a slot entry: a color read inside composition, a text label, and an icon given as a
 * nullable Integer.
 */
package com.dorredor.android.core_ui.compose.component;

import androidx.compose.runtime.Composer;
import app.ui.effects.ResourceText;

public interface SlotEntries {
   long colorValue(Composer composer);

   ResourceText label();

   Integer getIcon();
}
