/*
 * Material button built from a theme context by passing null attributes and the given style int to
 * MaterialButton's three-argument constructor.
 */
package ui.button;

import com.google.android.material.button.MaterialButton;

import app.theme.ThemeContext;

public final class StyledButton extends MaterialButton {
   public static final int DEFAULT_STYLE = 0;

   public StyledButton(ThemeContext themeContext, int style) {
      super(themeContext, null, style);
   }
}
