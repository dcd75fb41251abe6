/*
 * Value object wrapping one navigation item, with equality, hash and text all derived from that
 * item alone.
 */
package productdetails2;

import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

import app.navigation.ScreenArguments;
import app.util.HashUtils;

public final class NavigateAction extends OnboardingStepMapping {
   public final ScreenArguments navigationItem;

   /**
    * Accepts only a PelvelorNavigationItem, although the field is typed as ScreenArguments.
    */
   public NavigateAction(PelvelorNavigationItem navigationItem) {
       this.navigationItem = navigationItem;
   }

   @Override
   public final boolean equals(Object other) {
       if (this == other) return true;
       if (!(other instanceof NavigateAction)) return false;
       NavigateAction that = (NavigateAction) other;
       if (!z0_2.g(this.navigationItem, that.navigationItem)) return false;
       return true;
   }

   @Override
   public final int hashCode() {
       // Calls hashCode on the item directly, so the item must not be null.
       return this.navigationItem.hashCode();
   }

   @Override
   public final String toString() {
       // The text begins with "Navigate(", not with the class name.
       return HashUtils.buildString(new StringBuilder("Navigate(navigationItem="), this.navigationItem, ")");
   }
}
