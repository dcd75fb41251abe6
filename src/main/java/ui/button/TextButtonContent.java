/*
 * Immutable button content holding a label, an optional description, a style and a resource id;
 * each interface getter returns its stored field as is.
 */
package ui.button;

import com.google.android.play.core.assetpacks.z0_2;

import app.versioning2.ButtonStyle;

public final class TextButtonContent implements ButtonContent {
   public final CharSequence text;
   public final CharSequence contentDescription;
   public final ButtonStyle style;
   public final int resId;

   /**
    * The String arguments are kept as CharSequence fields, and contentDescription and style are
    * stored unchecked.
    */
   public TextButtonContent(String text, String contentDescription, ButtonStyle style, int resId) {
      z0_2.r("text", text);
      this.text = text;
      this.contentDescription = contentDescription;
      this.style = style;
      this.resId = resId;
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
