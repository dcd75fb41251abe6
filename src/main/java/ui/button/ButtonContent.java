/*
 * Contract for a button's label, style and accessibility content description.
 */
package ui.button;

import app.versioning2.ButtonStyle;

public interface ButtonContent {
   CharSequence getText();

   ButtonStyle getStyle();

   CharSequence getContentDescription();
}
