/*
 * Describes the category screen as a navigation route: a fixed path plus the selected category id,
 * which is also passed to the BaseRoute constructor. The getters expose the stored values.
 * toString, hashCode and equals all work over the same three fields, so two routes with the same
 * selected id are equal and hash alike.
 */
package com.dorredor.android.ellezo_v2;

import app.routing.BaseRoute;
import app.screens.ViewHelpers;
import com.google.android.play.core.assetpacks.z0_2;

public final class CategoryRoute extends BaseRoute {

   public static final ScreenRoute Companion = new ScreenRoute(0, 0);
   /**
    * Never assigned anything but null, so getCategoryId always returns null and only
    * selectedCategoryId tells two instances apart.
    */
   public final String categoryId = null;
   public final String selectedCategoryId;
   /**
    * A constant path with no query part, unlike the product search and sub-category routes, which
    * append a categoryId.
    */
   public final String navigationPath = "category_screen";


   public CategoryRoute(String selectedCategoryId) {
      super(selectedCategoryId);
      this.selectedCategoryId = selectedCategoryId;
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
      StringBuilder builder = (new StringBuilder("Category(categoryId=")).append(this.categoryId).append(", selectedCategoryId=").append(this.selectedCategoryId).append(", navigationPath=");
      return ViewHelpers.appendTwo(builder, this.navigationPath, ")");
   }

   /**
    * Null ids count as 0. With both ids null, the result is (0*31 + 0)*31 plus the path's hash,
    * which is just "category_screen".hashCode().
    */
   @Override
   public int hashCode() {
      String value = this.categoryId;
      int selectedHash = 0;
      int result;
      if(value == null) {
         result = 0;
      } else {
         result = value.hashCode();
      }

      result *= 31;
      value = this.selectedCategoryId;
      if(value != null) {
         selectedHash = value.hashCode();
      }

      return (result + selectedHash) * 31 + this.navigationPath.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CategoryRoute)) {
         return false;
      } else {
         CategoryRoute route = (CategoryRoute)other;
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
