/*
 * Routes to the product search screen for one category. Its navigation path is a fixed prefix with
 * the category id appended as a query parameter.
 */
package com.dorredor.android.ellezo_v2;

import app.routing.BaseRoute;
import app.screens.ViewHelpers;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProductSearchRoute extends BaseRoute {

   public static final ScreenRoute Companion = new ScreenRoute(2, 0);
   public final String categoryId;
   public final String navigationPath;


   public ProductSearchRoute(String categoryId) {
      super(categoryId);
      // Example: categoryId "42" gives "product_search_screen?categoryId=42".
      String navigationPath = "product_search_screen?categoryId=" + categoryId;
      z0_2.r("categoryId", categoryId);
      z0_2.r("navigationPath", navigationPath);
      this.categoryId = categoryId;
      this.navigationPath = navigationPath;
   }

   @Override
   public String getCategoryId() {
      return this.categoryId;
   }

   @Override
   public String getNavigationPath() {
      return this.navigationPath;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("ProductSearch(categoryId=")).append(this.categoryId).append(", navigationPath=");
      return ViewHelpers.appendTwo(builder, this.navigationPath, ")");
   }

   /**
    * navigationPath is derived from categoryId alone, so routes with equal ids also have equal
    * paths, and equals and hashCode in effect depend only on the id. The hash is h(id)*31 +
    * h(path).
    */
   @Override
   public int hashCode() {
      return this.categoryId.hashCode() * 31 + this.navigationPath.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProductSearchRoute)) {
         return false;
      } else {
         ProductSearchRoute route = (ProductSearchRoute)other;
         if(!z0_2.g(this.categoryId, route.categoryId)) {
            return false;
         } else {
            return z0_2.g(this.navigationPath, route.navigationPath);
         }
      }
   }
}
