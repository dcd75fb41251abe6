/*
 * An event that carries the authorization request data for a login. Its equality and hash depend
 * only on that data, and its text form is labelled Login.
 */
package app.dortatia.main;

import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;
import com.google.android.play.core.assetpacks.z0_2;

public final class LoginEvent extends MainEvent {
   public final AuthorizationRequestData authorizationRequestData;

   public LoginEvent(AuthorizationRequestData authorizationRequestData) {
      this.authorizationRequestData = authorizationRequestData;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginEvent)) {
         return false;
      } else {
         // Past the identity and type checks, the result depends only on the authorization request
         // data of both events.
         LoginEvent event = (LoginEvent)other;
         if (!z0_2.g(this.authorizationRequestData, event.authorizationRequestData)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on the field directly, so authorizationRequestData must not be null when
      // the event is hashed or stored in a hash-based set.
      return this.authorizationRequestData.hashCode();
   }

   @Override
   public final String toString() {
      // The label reads Login rather than the class name, so log searches must use that text.
      StringBuilder builder = new StringBuilder("Login(authorizationRequestData=");
      builder.append(this.authorizationRequestData);
      builder.append(")");
      return builder.toString();
   }
}
