/*
 * NavigationEvent carrying one BaseRoute destination, with value equality on that route.
 */
package com.dorredor.android.ellezo_v2;

import com.google.android.play.core.assetpacks.z0_2;
import app.routing.BaseRoute;

public final class NavigateEvent implements NavigationEvent {
   public final BaseRoute destination;

   public NavigateEvent(BaseRoute destination) {
      this.destination = destination;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof NavigateEvent)) {
         return false;
      } else {
         // Equality of two events rests only on z0_2.g applied to their destinations.
         if (!z0_2.g(this.destination, ((NavigateEvent)object).destination)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Calls destination.hashCode directly, so an event built with a null destination throws
      // here, though equals and toString still run.
      return this.destination.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Navigate(destination=");
      builder.append(this.destination);
      builder.append(")");
      return builder.toString();
   }
}
