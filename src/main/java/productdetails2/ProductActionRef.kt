/*
 * Wraps a view-model action as a no-argument function reference. The kind chooses the method name
 * and signature the reference reports, and invoke dispatches on the same kind against the bound
 * receiver.
 */
package productdetails2

import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import kotlin.jvm.internal.FunctionReferenceImpl

    // Bound reference to either shopSimilarClicked (kind != 1) or onLiquorLicenseNumbersLinkClicked (kind == 1)
    internal class ProductActionRef(
        private val kind: Int,
        viewModel: ProductDetailsViewModel?,
    ) : FunctionReferenceImpl(
        0,
        viewModel,
        ProductDetailsViewModel::class.java,
        if (kind != 1) "shopSimilarClicked" else "onLiquorLicenseNumbersLinkClicked",
        if (kind != 1) "shopSimilarClicked\$coles_release()V" else "onLiquorLicenseNumbersLinkClicked()V",
        0,
    ), () -> Unit {
        override fun invoke() {
            when (kind) {
                // Kind 0 calls the view model directly, and every other kind takes the
                // liquor-licence path below.
                0 -> (receiver as ProductDetailsViewModel).shopSimilarClicked()
                else -> {
                    val vm = receiver as ProductDetailsViewModel
                    val link = vm.currentProduct?.liquorContentFragment?.linkText
                    val url = vm.currentProduct?.liquorContentFragment?.linkUrl
                    // Both link text and URL must be present. If the current product or its liquor
                    // fragment is null, the click does nothing.
                    if (link != null && url != null) {
                        val analytics = vm.brameFen
                        // This branch only sends an analytics action event, with the URL and text
                        // as dimensions; no navigation happens here.
                        analytics.tracker.track(
                            AnalyticsEvent(
                                AnalyticsEventType.ACTION,
                                "colesapp:products:licences",
                                mapOf(
                                    "colesapp.event.selectLinkOut" to "1",
                                    "colesapp.dim.LinkOutURL" to url,
                                    "colesapp.dim.LinkOutText" to link,
                                ),
                            ),
                        )
                    }
                }
            }
        }
    }
