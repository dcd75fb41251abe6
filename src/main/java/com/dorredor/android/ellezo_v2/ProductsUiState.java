/*
 * Wraps the product list the screen shows, so it can be compared and hashed as one value.
 */
package com.dorredor.android.ellezo_v2;

import app.locationtracking.SlotList;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProductsUiState {
   public final SlotList products;

   public ProductsUiState(SlotList products) {
      this.products = products;
   }

   @Override
   public String toString() {
      return "ProductsUiState(products=" + this.products + ")";
   }

   /**
    * products is dereferenced here, so it must be non-null for hashing, while equals compares it
    * through z0_2.g instead.
    */
   @Override
   public int hashCode() {
      return this.products.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProductsUiState)) {
         return false;
      } else {
         ProductsUiState state = (ProductsUiState)other;
         if(!z0_2.g(this.products, state.products)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
