/*
 * An event asking for navigation to change the BrateNix, carrying the MessageDialogType to show.
 * Equality and hashing depend only on that dialog type.
 */
package app.dortatia.main;

import com.dorredor.android.core_ui.dialog.MessageDialogType;
import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateToChangeBrateNixEvent extends PartnerSdkCallback {
   public final MessageDialogType messageDialogType;

   public NavigateToChangeBrateNixEvent(MessageDialogType messageDialogType) {
      this.messageDialogType = messageDialogType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateToChangeBrateNixEvent)) {
         return false;
      } else {
         // Past the identity and type checks, the result depends only on the messageDialogType of
         // both events.
         NavigateToChangeBrateNixEvent event = (NavigateToChangeBrateNixEvent)other;
         if (!z0_2.g(this.messageDialogType, event.messageDialogType)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on messageDialogType directly, so the field must not be null when the event
      // is hashed or used as a map key.
      return this.messageDialogType.hashCode();
   }

   @Override
   public final String toString() {
      // The printed label is NavigateToChangeBrateNixForInactiveMethod rather than the class
      // name, so log searches must use that text.
      StringBuilder builder = new StringBuilder("NavigateToChangeBrateNixForInactiveMethod(messageDialogType=");
      builder.append(this.messageDialogType);
      builder.append(")");
      return builder.toString();
   }
}
