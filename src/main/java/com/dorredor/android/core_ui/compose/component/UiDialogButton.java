/*
 * Value object that pairs a dialog button's text with the callback run on request, with equality
 * and hashing over both.
 */
package com.dorredor.android.core_ui.compose.component;

import app.ui.effects.ResourceText;
import app.ui.effects.UiText;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.jvm.functions.Function0;

public final class UiDialogButton {
   public final UiText buttonText;
   public final Function0 onButtonRequest;

   public UiDialogButton(ResourceText buttonText, Function0 onButtonRequest) {
      // onButtonRequest passes through z0_2.r before it is stored, while buttonText is stored
      // without a check and may be null.
      z0_2.r("onButtonRequest", onButtonRequest);
      this.buttonText = buttonText;
      this.onButtonRequest = onButtonRequest;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof UiDialogButton)) {
         return false;
      } else {
         UiDialogButton button = (UiDialogButton)other;
         if (!z0_2.g(this.buttonText, button.buttonText)) {
            return false;
         } else {
            return z0_2.g(this.onButtonRequest, button.onButtonRequest) ? equal : false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null buttonText contributes 0. Example: with null text the hash is just the callback's
      // own hash.
      return this.onButtonRequest.hashCode() + (this.buttonText == null ? 0 : this.buttonText.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      // Both parts print through string concatenation, so a null text appears as null.
      return "UiDialogButton(buttonText=" + this.buttonText + ", onButtonRequest=" + this.onButtonRequest + ")";
   }
}
