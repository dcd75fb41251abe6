/*
 * Routes to the sub-category screen, carrying a category id, a selected id that may be null and a
 * navigation path. The constructor reads the defaults mask to decide whether the selected id is
 * dropped and whether the path is built from the id. The resulting values feed the getters,
 * toString, equals and hashCode.
 */
package com.dorredor.android.ellezo_v2;

import app.routing.BaseRoute;
import app.screens.ViewHelpers;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class SubCategoryRoute extends BaseRoute {

   public static final ScreenRoute Companion = new ScreenRoute(3, 0);
   public final String categoryId;
   public final String selectedCategoryId;
   public final String navigationPath;


   // Bit 2 of defaults clears selectedCategoryId, bit 4 builds the navigation path from categoryId.
   public SubCategoryRoute(String categoryId, String selectedCategoryId, int defaults) {
      // Java requires the call to super to come first in a constructor, so the bit-2 test is
      // repeated inline here before the local parameter is cleared below. Both places therefore
      // see the same selected id.
      super((defaults & 2) != 0 ? null : selectedCategoryId);
      String navigationPath = null;
      if((defaults & 2) != 0) {
         selectedCategoryId = null;
      }

      // Example: defaults 6 clears selectedCategoryId and builds the path, while defaults 4 keeps
      // the given selected id and still builds the path.
      if((defaults & 4) != 0) {
         navigationPath = a0_2.m("sub_category_screen?categoryId=", categoryId);
      }

      z0_2.r("categoryId", categoryId);
      z0_2.r("navigationPath", navigationPath);
      this.categoryId = categoryId;
      this.selectedCategoryId = selectedCategoryId;
      this.navigationPath = navigationPath;
   }

   @Override
   public String getCategoryId() {
      return this.categoryId;
   }

   @Override
   public String getSelectedCategoryId() {
      return this.selectedCategoryId;
   }

   @Override
   public String getNavigationPath() {
      return this.navigationPath;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("SubCategory(categoryId=")).append(this.categoryId).append(", selectedCategoryId=").append(this.selectedCategoryId).append(", navigationPath=");
      return ViewHelpers.appendTwo(builder, this.navigationPath, ")");
   }

   /**
    * Uses the same 31-chain as the other routes: (h(categoryId)*31 + h(selected or 0))*31 +
    * h(navigationPath). A cleared selected id contributes 0.
    */
   @Override
   public int hashCode() {
      int result = this.categoryId.hashCode();
      String selected = this.selectedCategoryId;
      int selectedHash;
      if(selected == null) {
         selectedHash = 0;
      } else {
         selectedHash = selected.hashCode();
      }

      result = (result * 31 + selectedHash) * 31;
      return result + this.navigationPath.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SubCategoryRoute)) {
         return false;
      } else {
         SubCategoryRoute route = (SubCategoryRoute)other;
         if(!z0_2.g(this.categoryId, route.categoryId)) {
            return false;
         } else if(!z0_2.g(this.selectedCategoryId, route.selectedCategoryId)) {
            return false;
         } else {
            return z0_2.g(this.navigationPath, route.navigationPath);
         }
      }
   }
}
