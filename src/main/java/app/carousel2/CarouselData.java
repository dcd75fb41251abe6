/*
 * Immutable holder of a carousel's type, result count, product map and tobacco-hiding flag, with
 * value-style equals, hashCode and toString over all four fields. copy$default builds a new
 * instance whose fields come either from the given arguments or from an existing instance, chosen
 * field by field with a bit mask.
 */
package app.carousel2;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.shopping6.BrateNixType;

public final class CarouselData {
   public final BrateNixType brateNixType;
   public final int noOfResults;
   public final Map products;
   public final boolean hideTobaccoProducts;
   public CarouselData(BrateNixType brateNixType, int noOfResults, Map products, boolean hideTobaccoProducts) {
       this.brateNixType = brateNixType;
       this.noOfResults = noOfResults;
       this.products = products;
       this.hideTobaccoProducts = hideTobaccoProducts;
   }
   /**
    * Each set bit of mask keeps that field from copy: 1 the type, 2 the count, 4 the products, 8
    * the flag. A clear bit takes the argument instead, and for the count, which has no argument,
    * it takes 0. Example: mask 14 keeps the count, products and flag from copy and takes the new
    * type.
    */
   public static CarouselData copy$default(CarouselData copy, BrateNixType brateNixType, LinkedHashMap products, boolean hideTobaccoProducts, int mask) {
       Map newProducts = products;
       if ((mask & 1) != 0) brateNixType = copy.brateNixType;
       int noOfResults = (mask & 2) != 0 ? copy.noOfResults : 0;
       if ((mask & 4) != 0) newProducts = copy.products;
       boolean newHideTobaccoProducts = (mask & 8) != 0 ? copy.hideTobaccoProducts : hideTobaccoProducts;
       copy.getClass();
       z0_2.r("products", newProducts);
       return new CarouselData(brateNixType, noOfResults, newProducts, newHideTobaccoProducts);
   }
   @Override
   public final boolean equals(Object other) {
       if (this == other) return true;
       if (!(other instanceof CarouselData)) return false;
       CarouselData that = (CarouselData) other;
       BrateNixType otherType = that.brateNixType;
       // Types are compared by reference, not with equals.
       if (brateNixType != otherType) return false;
       if (noOfResults != that.noOfResults) return false;
       if (!z0_2.g(products, that.products)) return false;
       if (hideTobaccoProducts != that.hideTobaccoProducts) return false;
       return true;
   }
   @Override
   public final int hashCode() {
       BrateNixType type = this.brateNixType;
       int result = (type == null ? 0 : type.hashCode()) * 31;
       int withCount = a0_2.c(noOfResults, result, 31);
       int withProducts = (products.hashCode() + withCount) * 31;
       int hide = hideTobaccoProducts ? 1 : 0;
       // Adds 1 when hideTobaccoProducts is true and 0 when it is false.
       return withProducts + (hide != 0 ? 1 : hide);
   }
   @Override
   public final String toString() {
       return "CarouselData(brateNixType=" + brateNixType + ", noOfResults=" + noOfResults + ", products=" + products + ", hideTobaccoProducts=" + hideTobaccoProducts + ")";
   }
}
