/*
 * A navigation event that carries the screen arguments to open. Its equality and hash depend only
 * on those arguments, and its text form is labelled Navigate.
 */
package app.dortatia.main;

import app.navigation.ScreenArguments;
import com.google.android.play.core.assetpacks.z0_2;
import app.screens.ViewHelpers;

public final class NavigateEvent extends PartnerSdkCallback {
   public final ScreenArguments navigationItem;

   public NavigateEvent(ScreenArguments navigationItem) {
      this.navigationItem = navigationItem;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateEvent)) {
         return false;
      } else {
         // Past the identity and type checks, the result depends only on the navigationItem of
         // both events.
         NavigateEvent event = (NavigateEvent)other;
         if (!z0_2.g(this.navigationItem, event.navigationItem)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on navigationItem directly, so the field must not be null when the event is
      // hashed.
      return this.navigationItem.hashCode();
   }

   @Override
   public final String toString() {
      // The label is Navigate, not the class name NavigateEvent.
      StringBuilder builder = new StringBuilder("Navigate(navigationItem=");
      return ViewHelpers.appendAndFinish(builder, this.navigationItem, ")");
   }
}
