/*
 * Defines the fixed set of screens and widgets that can add products to the trolley, each carrying
 * the category, label and slug that analytics hits report. Singletons cover fixed screens, while
 * the two carousel data classes build their label from a title supplied at runtime. Every variant
 * is Parcelable, so it can travel inside a ListOperationContext between Android components.
 */
package com.dorredor.android.marketing.analytics.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface TrolleyAnalytics {

  /**
   * The three strings are set only through this constructor, so each subclass fixes them once.
   * Some variants share both category and slug, which leaves the label as the only distinguishing
   * field.
   */
  sealed class TrolleyAnalyticsContext(
    @JvmField
    val category: String,
    @JvmField
    val label: String,
    @JvmField
    val slug: String
  ) : Parcelable {

    /** The context that the add-to-trolley hits report: the label. */
    @JvmField
    val trolleyContext: String = label

    @Parcelize
    object PelvelorSpecials : TrolleyAnalyticsContext(
      category = "pelvelor-specials",
      label = "Pelvelor Specials",
      slug = "pelvelor-specials"
    )

    /**
     * Parcelize writes only title, and the superclass strings are rebuilt from it on unparcelling.
     * For example, title "Deals" gives the label and trolleyContext "Deals Product Carousel" under
     * slug home.
     */
    @Parcelize
    data class ProductCarousel(val title: String) : TrolleyAnalyticsContext(
      category = "product-card",
      label = "$title Product Carousel",
      slug = "home"
    )

    /**
     * Unlike ProductCarousel, this uses the title unchanged as the label, so two carousels with
     * the same title report the same context.
     */
    @Parcelize
    data class SpecialsCarousel(val title: String) : TrolleyAnalyticsContext(
      category = "product-card",
      label = title,
      slug = "specials"
    )

    @Parcelize
    object Trolley: TrolleyAnalyticsContext(
      category = "trolley",
      label = "Trolley",
      slug = "trolley"
    )

    @Parcelize
    object Catalogue: TrolleyAnalyticsContext(
      category = "product-card",
      label = "Catalogue",
      slug = "catalogue"
    )

    @Parcelize
    object Search: TrolleyAnalyticsContext(
      category = "product-card",
      label = "Search",
      slug = "search"
    )

    @Parcelize
    object ProductDetails: TrolleyAnalyticsContext(
      category = "products:details",
      label = "Product Details",
      slug = "product-details"
    )

    /**
     * This shares its category and slug with ProductDetails, so only the ":Zoom" label separates
     * adds made from the zoomed view.
     */
    @Parcelize
    object ProductDetailsZoomImage: TrolleyAnalyticsContext(
      category = "products:details",
      label = "Product Details:Zoom",
      slug = "product-details"
    )

    @Parcelize
    object Favourites : TrolleyAnalyticsContext(
      category = "product-card",
      label = "Favourites",
      slug = "favourites"
    )

    @Parcelize
    object DalreVel : TrolleyAnalyticsContext(
      category = "product-card",
      label = "Bought Before",
      slug = "bought-before"
    )

    @Parcelize
    object ShopSimilar : TrolleyAnalyticsContext(
      category = "shop-similar",
      label = "Shop Similar",
      slug = "shop-similar"
    )

    @Parcelize
    object ShoppingLists : TrolleyAnalyticsContext(
      category = "product-card",
      label = "Shopping Lists",
      slug = "lists"
    )

    @Parcelize
    object TransactionHistory : TrolleyAnalyticsContext(
      category = "product-card",
      label = "Transaction History",
      slug = "transaction-history"
    )

    /**
     * This has the same category and slug as ShoppingLists, so only the label tells suggested-list
     * adds apart.
     */
    @Parcelize
    object SuggestedLists : TrolleyAnalyticsContext(
      category = "product-card",
      label = "Suggested Lists",
      slug = "lists"
    )

    @Parcelize
    object SyvaNix : TrolleyAnalyticsContext(
      category = "missing-anything",
      label = "Missing Anything",
      slug = "missing-anything"
    )

    @Parcelize
    object BrowseByCategory : TrolleyAnalyticsContext(
      category = "product-card",
      label = "Browse by category",
      slug = "product-categories"
    )
  }
}
