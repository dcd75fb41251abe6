/*
 * Wraps one Function1 callback and one AdditionalSku so that a view click calls the callback with
 * that SKU. Every branch of onClick does the same work: it passes the callback and the SKU to
 * z0_2.r, each under a label, then invokes the callback with the SKU.
 */
package app.catalogue.ui2;

import android.view.View;

import com.dorredor.android.core_models.catalogue.CatalogueProductDetail;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function1;

public final class AdditionalSkuClickListener implements View.OnClickListener {
  /**
   * Picks only the label strings given to z0_2.r: 0 uses onAdditionalSkuClicked, 1 uses
   * onFavouritesClicked, and any other value, such as 2 or -1, uses onAddToListClicked.
   */
  public final int variant;

  public final Function1 callback;

  public final CatalogueProductDetail.AdditionalSku additionalSku;

  public AdditionalSkuClickListener(Function1 onAdditionalSkuClicked, CatalogueProductDetail.AdditionalSku additionalSku,
      int variant) {
    this.variant = variant;
    this.callback = onAdditionalSkuClicked;
    this.additionalSku = additionalSku;
  }

  @Override
  public void onClick(View view) {
    switch (variant) {
      case 0: {
        Function1 onAdditionalSkuClicked = this.callback;
        CatalogueProductDetail.AdditionalSku sku = this.additionalSku;
        z0_2.r("$onAdditionalSkuClicked", onAdditionalSkuClicked);
        z0_2.r("$additionalSku", sku);
        // The View argument is not used, so the same SKU goes to the callback on every click.
        onAdditionalSkuClicked.invoke(sku);
        break;
      }
      case 1: {
        Function1 onFavouritesClicked = this.callback;
        CatalogueProductDetail.AdditionalSku sku = this.additionalSku;
        z0_2.r("$onFavouritesClicked", onFavouritesClicked);
        z0_2.r("$additionalSku", sku);
        onFavouritesClicked.invoke(sku);
        break;
      }
      default: {
        Function1 onAddToListClicked = this.callback;
        CatalogueProductDetail.AdditionalSku sku = this.additionalSku;
        z0_2.r("$onAddToListClicked", onAddToListClicked);
        z0_2.r("$additionalSku", sku);
        onAddToListClicked.invoke(sku);
        break;
      }
    }
  }
}
