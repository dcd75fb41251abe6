package app.ui.binding;

import android.widget.ImageView;

import com.dorredor.android.core_product.ui.promotion_banner.ProductPromotionBanner;

/**
 * Holds the image view and the promotion banner view of an item.
 */
public final class PromotionBannerItem {
  public final ImageView imageView;
  public final ProductPromotionBanner promotionBanner;

  /**
   * Stores both views exactly as given; neither argument is checked, so either field may hold
   * null.
   */
  public PromotionBannerItem(ImageView imageView, ProductPromotionBanner promotionBanner) {
    this.imageView = imageView;
    this.promotionBanner = promotionBanner;
  }
}
