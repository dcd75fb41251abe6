/*
 * Immutable button content that pairs a label, a description and a style with a ButtonType; the
 * getters return the stored fields as they are.
 */
package ui.button;

import com.google.android.play.core.assetpacks.z0_2;

import app.style.BasicButtonStyle;
import app.versioning2.ButtonStyle;

public final class TypedButtonContent implements ButtonContent {
   public final CharSequence text;
   public final CharSequence contentDescription;
   public final ButtonStyle style;
   public final ButtonType buttonType;

   /**
    * The constructor accepts only a BasicButtonStyle and stores it in the wider ButtonStyle field;
    * text and contentDescription are stored without checks.
    */
   public TypedButtonContent(String text, String contentDescription, BasicButtonStyle style, ButtonType buttonType) {
      z0_2.r("buttonType", buttonType);
      this.text = text;
      this.contentDescription = contentDescription;
      this.style = style;
      this.buttonType = buttonType;
   }

   @Override
   public CharSequence getText() {
      return this.text;
   }

   @Override
   public ButtonStyle getStyle() {
      return this.style;
   }

   @Override
   public CharSequence getContentDescription() {
      return this.contentDescription;
   }
}
