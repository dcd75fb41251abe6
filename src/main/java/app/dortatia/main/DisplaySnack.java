/*
 * An event that carries one integer string resource id for a snackbar message. Equality, hashing
 * and the text form all depend only on that id.
 */
package app.dortatia.main;

import app.ui.lambda.MessageFormatter;

public final class DisplaySnack extends MainEvent {
   public final int stringRes;

   public DisplaySnack(int stringRes) {
      this.stringRes = stringRes;
   }

   @Override
   public final boolean equals(Object other) {
      // A quick exit for the same instance; otherwise two snack events are equal exactly when
      // their ids match.
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplaySnack)) {
         return false;
      } else {
         DisplaySnack event = (DisplaySnack)other;
         return this.stringRes == event.stringRes;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the id alone, so events that are equal under equals above also share a hash.
      return Integer.hashCode(this.stringRes);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DisplaySnack(stringRes=");
      return MessageFormatter.appendAndFinish(builder, this.stringRes, ")");
   }
}
