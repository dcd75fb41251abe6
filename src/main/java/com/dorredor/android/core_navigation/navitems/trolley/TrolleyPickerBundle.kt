/*
 * Describes a Parcelable navigation payload for a trolley quantity picker. Every variant carries
 * the current quantity, the quantity options, an analytics context and a list position, and adds
 * the product data of its own screen. The nested analytics context ties each launching screen to a
 * fixed analytics name, ShoppingContext and TrolleyAnalyticsContext. Search-style screens take
 * their ShoppingContext from the caller instead of using a fixed one.
 */
package com.dorredor.android.core_navigation.navitems.trolley

import android.os.Parcelable
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct
import com.dorredor.android.core_models.product.Pricing
import com.dorredor.android.core_models.trolley.TrolleyItemProduct
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import kotlinx.parcelize.Parcelize
import app.analytics.products.ShoppingContext

sealed class TrolleyPickerBundle(
    open val selectedQuantity: Int,
    open val pickerOptions: List<TrolleyPickerItem>,
    open val pickerAnalyticsContext: TrolleyPickerAnalyticsContext,
    open val indexPosition: Int
) : Parcelable {

    /**
     * Only ProductSearch and ElleZo pass isSpecialsFilterEnabled, so every other context
     * reports false. contextType is not open, so each subclass can set it only through this
     * constructor.
     */
    sealed class TrolleyPickerAnalyticsContext(
        open val highlightedTab: String,
        open val analyticsName: String,
        val contextType: ShoppingContext,
        open val trolleyAnalyticsContext: TrolleyAnalyticsContext,
        open val isSpecialsFilterEnabled: Boolean = false
    ) : Parcelable {

        // Where the product was added from (screen and part); no screen passes one, so both read null.
        val location: String? get() = null
        val locationDetail: String? get() = null

        /**
         * Trolley and CheckoutErrorReview both report the name "Trolley" and
         * TrolleyAnalyticsContext.Trolley. Only contextType tells them apart.
         */
        @Parcelize
        data class Trolley(override val highlightedTab: String) : TrolleyPickerAnalyticsContext(
            highlightedTab = highlightedTab,
            analyticsName = "Trolley",
            contextType = ShoppingContext.TROLLEY,
            trolleyAnalyticsContext = TrolleyAnalyticsContext.Trolley
        )

        /**
         * Fixed-label contexts like this one store only the highlighted tab. Equality and
         * parcelling therefore depend on that single string.
         */
        @Parcelize
        data class SuggestedLists(override val highlightedTab: String) : TrolleyPickerAnalyticsContext(
            highlightedTab = highlightedTab,
            analyticsName = "Suggested Lists",
            contextType = ShoppingContext.SUGGESTED_LISTS,
            trolleyAnalyticsContext = TrolleyAnalyticsContext.SuggestedLists
        )

        /**
         * DalreVel reports the HOME shopping context, not a context of its own.
         */
        @Parcelize
        data class DalreVel(override val highlightedTab: String) : TrolleyPickerAnalyticsContext(
            highlightedTab = highlightedTab,
            analyticsName = "Bought Before",
            contextType = ShoppingContext.HOME,
            trolleyAnalyticsContext = TrolleyAnalyticsContext.DalreVel
        )

        @Parcelize
        data class Catalogue(override val highlightedTab: String) : TrolleyPickerAnalyticsContext(
            highlightedTab = highlightedTab,
            analyticsName = "Catalogue",
            contextType = ShoppingContext.CATALOGUE,
            trolleyAnalyticsContext = TrolleyAnalyticsContext.Catalogue
        )

        /**
         * Reuses the Trolley analytics name and tracking context but reports REVIEW_PRODUCTS as
         * its shopping context.
         */
        @Parcelize
        data class CheckoutErrorReview(override val highlightedTab: String) : TrolleyPickerAnalyticsContext(
            highlightedTab = highlightedTab,
            analyticsName = "Trolley",
            contextType = ShoppingContext.REVIEW_PRODUCTS,
            trolleyAnalyticsContext = TrolleyAnalyticsContext.Trolley
        )

        @Parcelize
        data class Favourites(override val highlightedTab: String) : TrolleyPickerAnalyticsContext(
            highlightedTab = highlightedTab,
            analyticsName = "Favourites",
            contextType = ShoppingContext.FAVOURITES,
            trolleyAnalyticsContext = TrolleyAnalyticsContext.Favourites
        )

        /**
         * index is not passed to the base class. It affects only this data class's equality, hash,
         * text and parcel contents.
         */
        @Parcelize
        data class SyvaNix(override val highlightedTab: String, val index: Int) : TrolleyPickerAnalyticsContext(
            highlightedTab = highlightedTab,
            analyticsName = "Missing Anything",
            contextType = ShoppingContext.MISSING_ANYTHING,
            trolleyAnalyticsContext = TrolleyAnalyticsContext.SyvaNix
        )

        /**
         * productIndex and screenLaunchedFrom stay on this class and are not passed to the base
         * class. The base sees only the fixed "Shop Similar" values.
         */
        @Parcelize
        data class ShopSimilar(
            override val highlightedTab: String,
            val productIndex: Int,
            val screenLaunchedFrom: String
        ) : TrolleyPickerAnalyticsContext(
            highlightedTab = highlightedTab,
            analyticsName = "Shop Similar",
            contextType = ShoppingContext.SHOP_SIMILAR,
            trolleyAnalyticsContext = TrolleyAnalyticsContext.ShopSimilar
        )

        /**
         * contextType comes from the caller's trolleyContext, so the same "Search" label can
         * report different shopping contexts. The generated data class equals still compares all
         * six constructor properties. The hand-written hashCode below combines the same six, so
         * equal objects hash alike.
         */
        @Parcelize
        data class ProductSearch(
            val trolleyContext: ShoppingContext,
            val searchId: String,
            val searchSessionId: String,
            val searchContext: String,
            override val highlightedTab: String,
            override val isSpecialsFilterEnabled: Boolean
        ) : TrolleyPickerAnalyticsContext(
            highlightedTab = highlightedTab,
            analyticsName = "Search",
            contextType = trolleyContext,
            trolleyAnalyticsContext = TrolleyAnalyticsContext.Search,
            isSpecialsFilterEnabled = isSpecialsFilterEnabled
        ) {
            // Hash and text list the fields with the search id first, unlike the constructor.
            override fun hashCode(): Int {
                // Each step multiplies the running value by 31 and adds the next field's hash. Int
                // arithmetic wraps silently on overflow. For example, if searchId hashes to 1 and
                // searchSessionId to 2, the value after the next line is 1 * 31 + 2 = 33.
                var result = searchId.hashCode()
                result = result * 31 + searchSessionId.hashCode()
                result = result * 31 + searchContext.hashCode()
                result = result * 31 + trolleyContext.hashCode()
                result = result * 31 + highlightedTab.hashCode()
                // The flag adds 1 when true and 0 when false. Two searches that differ only in the
                // flag therefore hash one apart.
                return result * 31 + (if (isSpecialsFilterEnabled) 1 else 0)
            }

            // Prints only this class's constructor fields. The base analyticsName and
            // trolleyAnalyticsContext do not appear.
            override fun toString(): String =
                "ProductSearch(searchId=" + searchId + ", searchSessionId=" + searchSessionId +
                    ", searchContext=" + searchContext + ", trolleyContext=" + trolleyContext +
                    ", highlightedTab=" + highlightedTab + ", isSpecialsFilterEnabled=" + isSpecialsFilterEnabled + ")"
        }

        /**
         * Like ProductSearch, takes contextType from the caller, but it has no session id and adds
         * an optional categoryId.
         */
        @Parcelize
        data class ElleZo(
            val trolleyContext: ShoppingContext,
            val searchId: String,
            val searchContext: String,
            override val highlightedTab: String,
            val categoryId: String?,
            override val isSpecialsFilterEnabled: Boolean
        ) : TrolleyPickerAnalyticsContext(
            highlightedTab = highlightedTab,
            analyticsName = "Browse by category",
            contextType = trolleyContext,
            trolleyAnalyticsContext = TrolleyAnalyticsContext.BrowseByCategory,
            isSpecialsFilterEnabled = isSpecialsFilterEnabled
        ) {
            // Hash and text list the fields with the search id first, unlike the constructor.
            override fun hashCode(): Int {
                var result = searchId.hashCode()
                result = result * 31 + searchContext.hashCode()
                result = result * 31 + trolleyContext.hashCode()
                result = result * 31 + highlightedTab.hashCode()
                // A null categoryId contributes 0, the same as a category whose hash happens to be
                // 0.
                result = result * 31 + (categoryId?.hashCode() ?: 0)
                return result * 31 + (if (isSpecialsFilterEnabled) 1 else 0)
            }

            /**
             * A null categoryId is printed as the text null.
             */
            override fun toString(): String =
                "ElleZo(searchId=" + searchId + ", searchContext=" + searchContext +
                    ", trolleyContext=" + trolleyContext + ", highlightedTab=" + highlightedTab +
                    ", categoryId=" + categoryId + ", isSpecialsFilterEnabled=" + isSpecialsFilterEnabled + ")"
        }

        /**
         * Always reports HOME as its shopping context. A fresh ProductCarousel tracking context is
         * built from the screen title.
         */
        @Parcelize
        data class ProductCarousel(
            override val highlightedTab: String,
            val titleOfTheScreen: String
        ) : TrolleyPickerAnalyticsContext(
            highlightedTab = highlightedTab,
            analyticsName = TrolleyAnalyticsContext.ProductCarousel(titleOfTheScreen).label,
            contextType = ShoppingContext.HOME,
            trolleyAnalyticsContext = TrolleyAnalyticsContext.ProductCarousel(titleOfTheScreen)
        ) {
            /**
             * This getter replaces the value stored by the super constructor. Reads of
             * analyticsName return the raw screen title, not the tracking context's label.
             */
            override val analyticsName: String
                get() = titleOfTheScreen
        }

        /**
         * The caller chooses the tracking context. Because it is redeclared as a constructor
         * property, it is parcelled, and its label becomes the analytics name.
         */
        @Parcelize
        data class ProductDetails(
            override val highlightedTab: String,
            override val trolleyAnalyticsContext: TrolleyAnalyticsContext
        ) : TrolleyPickerAnalyticsContext(
            highlightedTab = highlightedTab,
            analyticsName = trolleyAnalyticsContext.label,
            contextType = ShoppingContext.PRODUCT_DETAILS,
            trolleyAnalyticsContext = trolleyAnalyticsContext
        )

        /**
         * Uses the screen title directly as the analytics name and wraps it in a SpecialsCarousel
         * tracking context. searchContext is kept only on this class.
         */
        @Parcelize
        data class ProductCarouselResults(
            override val highlightedTab: String,
            val titleOfTheScreen: String,
            val searchContext: String?,
            val trolleyContext: ShoppingContext
        ) : TrolleyPickerAnalyticsContext(
            highlightedTab = highlightedTab,
            analyticsName = titleOfTheScreen,
            contextType = trolleyContext,
            trolleyAnalyticsContext = TrolleyAnalyticsContext.SpecialsCarousel(titleOfTheScreen)
        )
    }

    /**
     * Takes no analytics context from the caller. The super call always builds a Trolley context
     * from highlightedTab, and the same thing happens again when the object is read back from a
     * Parcel.
     */
    @Parcelize
    data class TrolleyItem(
        val product: TrolleyItemProduct,
        val itemTotal: Double,
        val savings: Double?,
        val highlightedTab: String,
        val trolleyItemId: String?,
        override val selectedQuantity: Int,
        override val pickerOptions: List<TrolleyPickerItem>,
        val sourceId: String?,
        override val indexPosition: Int
    ) : TrolleyPickerBundle(selectedQuantity, pickerOptions, TrolleyPickerAnalyticsContext.Trolley(highlightedTab), indexPosition)

    /**
     * The picker payload for a product shown outside the trolley. The caller supplies the
     * analytics context, which can be any variant above.
     */
    @Parcelize
    data class ProductItem(
        val imageUrl: String?,
        val productId: Long,
        val productTitle: String,
        val promotionType: String?,
        val brand: String,
        val isRestrictedAlcohol: Boolean,
        val isRestrictedTobacco: Boolean,
        val pricingUnitMeasure: String?,
        val saveAmount: Double?,
        val offerDescription: String?,
        val unitPrice: String?,
        val sku: String,
        val productName: String,
        val nowPrice: Double?,
        val size: String,
        val isProductAvailable: Boolean,
        val pricing: Pricing?,
        val restrictions: List<String>,
        val trolleyItemId: String?,
        override val selectedQuantity: Int,
        override val pickerOptions: List<TrolleyPickerItem>,
        override val pickerAnalyticsContext: TrolleyPickerAnalyticsContext,
        val sourceId: String?,
        override val indexPosition: Int
    ) : TrolleyPickerBundle(selectedQuantity, pickerOptions, pickerAnalyticsContext, indexPosition)

    /**
     * Pairs a checkout error product with the title of the section it was listed under. The caller
     * supplies the analytics context, for example CheckoutErrorReview.
     */
    @Parcelize
    data class CheckoutErrorProductItem(
        val product: CheckoutErrorProduct,
        val sectionTitle: String,
        val trolleyItemId: String?,
        override val selectedQuantity: Int,
        override val pickerOptions: List<TrolleyPickerItem>,
        override val pickerAnalyticsContext: TrolleyPickerAnalyticsContext,
        val sourceId: String?,
        override val indexPosition: Int
    ) : TrolleyPickerBundle(selectedQuantity, pickerOptions, pickerAnalyticsContext, indexPosition)
}
