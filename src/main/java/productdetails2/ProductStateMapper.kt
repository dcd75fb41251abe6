/*
 * Turns one (bundle, loader state) pair into what the screen consumes. A loading state gives a
 * loading status. A success gives a LoadedResult combining the product, its built details and the
 * favourite and enabled inputs. A failure is tracked and gives an Empty or Success status, and any
 * other state type throws.
 */
package productdetails2

import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import com.dorredor.android.core_domain.repository.products.ProductNotFound
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem.ProductDetailsBundle
import app.product2.ProductItemDataSource
import app.locationtracking.LoadingState
import datastate.SuccessState
import app.locationtracking.UiFailure
import app.loading.LoadState

    /**
     * Maps raw loader emissions into a compact status and performs analytics/error handling.
     */
    internal suspend fun ProductStateMapper(
        value: Pair<ProductDetailsBundle, Any?>,
        productItemDataSource: ProductItemDataSource,
        isFavourite: Boolean,
        enabledFlag: LoadState,
        vm: ProductDetailsViewModel,
    ): Any {
        val bundle = value.first
        val data = value.second
        when (data) {
            is LoadingState -> return LoadStatus.Loading
            is SuccessState -> {
                // A success is assumed to carry a Product; any other payload fails the cast.
                val product = data.data as Product
                // The view model builds the details from the product and the item data source
                // before the product is rebuilt below.
                val source = vm.buildProductDetails(product, productItemDataSource)

                // A new Product is built from the same values passed by position, so the argument
                // order must match the constructor's parameter order. The last slot takes
                // validAdditionalImages.
                val normalizedProduct = Product(
                    product.id,
                    product.additionalInfo,
                    product.brand,
                    product.countryOfOrigin,
                    product.newCountryOfOrigin,
                    product.description,
                    product.internalShortDescription,
                    product.longDescription,
                    product.imageIds,
                    product.imageUris,
                    product.lastUpdated,
                    product.lifestyle,
                    product.liquorAgeRestrictionFlag,
                    product.locations,
                    product.name,
                    product.nutrition,
                    product.purchaseLimits,
                    product.pricing,
                    product.size,
                    product.tobaccoAgeRestrictionFlag,
                    product.availability,
                    product.restrictions,
                    product.liquorContentFragment,
                    product.tobaccoContentFragment,
                    product.nearByStores,
                    product.disclaimers,
                    product.validAdditionalImages,
                )

                return LoadedResult(normalizedProduct, source, isFavourite, enabledFlag)
            }
            is UiFailure -> {
                val exception = data.exception
                // Every failure first records an error-state event, whatever the bundle kind.
                val tracker = vm.brameFen.tracker
                tracker.track(
                    AnalyticsEvent(
                        AnalyticsEventType.STATE,
                        "colesapp:products:details:error",
                        mapOf(
                            "colesapp.event.productView" to "1",
                            "colesapp.event.productDetailsError" to "1",
                        ),
                    ),
                )
                // Barcode lookups also record a not-found action with the scanned barcode id, even
                // when the exception is something else.
                if (bundle is ProductDetailsBundle.Barcode) {
                    val barcodeId = bundle.barcodeId
                    tracker.track(
                        AnalyticsEvent(
                            AnalyticsEventType.ACTION,
                            "colesapp:products:finder:scan:product-not-found",
                            mapOf(
                                "colesapp.event.scannedProductNotFound" to "1",
                                "colesapp.dim.offerID" to barcodeId,
                            ),
                        ),
                    )
                    // The exception is compared by equality with the ProductNotFound object. A
                    // scanned barcode with no product maps to Success, and any other failure maps
                    // to Empty. For example, a network error on a barcode bundle sends both events
                    // and returns Empty.
                    if (exception == ProductNotFound) return LoadStatus.Success
                }
                return LoadStatus.Empty
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
