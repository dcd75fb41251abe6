/*
 * An event that carries a SignOutRequest. Its equality and hash depend only on that request, and
 * its text form is labelled SignOut.
 */
package app.dortatia.main;

import auth2.SignOutRequest;
import com.google.android.play.core.assetpacks.z0_2;

public final class SignOutEvent extends MainEvent {
   public final SignOutRequest signOutResultRequest;

   public SignOutEvent(SignOutRequest signOutResultRequest) {
      this.signOutResultRequest = signOutResultRequest;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SignOutEvent)) {
         return false;
      } else {
         // Past the identity and type checks, the result depends only on the signOutResultRequest
         // of both events.
         SignOutEvent event = (SignOutEvent)other;
         if (!z0_2.g(this.signOutResultRequest, event.signOutResultRequest)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on signOutResultRequest directly, so the field must not be null when the
      // event is hashed.
      return this.signOutResultRequest.hashCode();
   }

   @Override
   public final String toString() {
      // The label is SignOut, not the class name SignOutEvent.
      StringBuilder builder = new StringBuilder("SignOut(signOutResultRequest=");
      builder.append(this.signOutResultRequest);
      builder.append(")");
      return builder.toString();
   }
}
