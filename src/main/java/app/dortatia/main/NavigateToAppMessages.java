/*
 * An event that carries one configuration Message to show among the app messages. The getter
 * returns that same field, and equality and hashing depend only on it.
 */
package app.dortatia.main;

import com.dorredor.android.core_models.configuration.Message;
import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateToAppMessages extends MessageEvent {
   public final Message message;

   public NavigateToAppMessages(Message message) {
      this.message = message;
   }

   /**
    * Returns the field stored by the constructor with no copy or change.
    */
   public final Message getAppMessage() {
      return this.message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateToAppMessages)) {
         return false;
      } else {
         // Past the identity and type checks, the result depends only on the message of both
         // events.
         NavigateToAppMessages event = (NavigateToAppMessages)other;
         if (!z0_2.g(this.message, event.message)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on message directly, so the message must not be null when the event is
      // hashed.
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      // The label matches the class name here, unlike several sibling events.
      StringBuilder builder = new StringBuilder("NavigateToAppMessages(message=");
      builder.append(this.message);
      builder.append(")");
      return builder.toString();
   }
}
