/*
 * Compose slot lambda whose kind picks one of three bodies. Each body reads the view model's UI
 * state and draws nothing until that state is a LoadedResult. Kind 0 draws the product images, as
 * a pager or as a single header. Kind 1 wraps the availability-button section in a container, and
 * kind 2 wraps the disclaimer sections.
 */
package productdetails2

import androidx.compose.runtime.Composer
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.dortatia.R
import composeutil.iconRes
import containers.ContentContainer
import flowstate.collectFlowAsState

    // -------- Composable slot lambdas --------
    internal class ProductImageSection(
        private val fragment: ProductDetailsFragment,
        private val kind: Int,
    ) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            when (kind) {
                0 -> renderKindZero(composer, changed)
                1 -> renderKindOne(composer, changed)
                else -> renderKindTwo(composer, changed)
            }
        }

        private fun renderKindZero(composer: Composer, changed: Int) {
            // When the change flags report no new input and the composer allows skipping, the
            // previous output is kept and nothing is re-read.
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // Collecting the flow as state makes this body recompose whenever the UI state
            // changes.
            val ui = collectFlowAsState(fragment.viewModel.uiState, composer).value
            if (ui !is LoadedResult) return
            val badge = ui.productDetails.pricingModel.specialBadge
            val product = ui.product
            val source = ui.productDetails
            val images = product.additionalImages
            // More than one additional image gives a pager. A null list, an empty list or a single
            // image falls through to the single header; for example, two images page, while one
            // image shows as a header.
            if (images != null && images.size > 1) {
                // The outer group ids differ per branch, so Compose can tell which branch it laid
                // out last time. Each group opened here is closed before the branch ends.
                composer.startReplaceableGroup(-277021606)
                composer.startReplaceableGroup(-277021418)
                // The description is the formatted additional-images string with the product name
                // line. When the badge has an accessibility label, ", " and that label are
                // appended.
                val desc = buildString {
                    append(
                        com.google.crypto.tink.internal.w_2.w1(
                            R.string.additional_images_content_description,
                            arrayOf<Any?>(source.productNameLine),
                            composer,
                        ),
                    )
                    if (badge?.accessibilityLabel != null) append(", " + badge.accessibilityLabel)
                }
                composer.endReplaceableGroup()
                val roundelIcon = badge?.roundelIcon
                composer.startReplaceableGroup(-277020710)
                // The icon is looked up only when the badge has a roundel icon; otherwise the
                // pager gets no icon.
                val icon = if (roundelIcon == null) null else iconRes(roundelIcon.toInt(), composer)
                composer.endReplaceableGroup()
                // A zoom handler is passed only when the view model enables zoom; otherwise null
                // is passed.
                ProductDetailsFragment.renderPager(
                    fragment,
                    images,
                    desc,
                    icon,
                    if (fragment.viewModel.imageZoomEnabled) ProductImageZoomHandler(fragment, ui, images) else null,
                    composer,
                    33288,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-277019606)
                val firstImage = product.additionalImages?.firstOrNull()
                // The first additional image supplies the URL and description. With no additional
                // images, the product details' own URL is used and the description is null.
                val imageUrl = firstImage?.imageUrl ?: source.imageUrl
                val description = firstImage?.description
                val roundelIcon = badge?.roundelIcon
                composer.startReplaceableGroup(-277019145)
                val icon = if (roundelIcon == null) null else iconRes(roundelIcon.toInt(), composer)
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-277019063)
                val desc = buildString {
                    append(com.google.crypto.tink.internal.w_2.v1(R.string.product_detail_image_zoom, composer))
                    append(", " + source.productNameLine)
                    if (badge?.accessibilityLabel != null) append(", " + badge.accessibilityLabel)
                }
                composer.endReplaceableGroup()
                // The header gets the zoom handler only when zoom is enabled, the same rule as in
                // the pager branch.
                ProductDetailsFragment.renderHeader(
                    fragment,
                    icon,
                    desc,
                    imageUrl,
                    description,
                    if (fragment.viewModel.imageZoomEnabled) SingleImageZoomHandler(fragment, ui) else null,
                    composer,
                    262152,
                )
                composer.endReplaceableGroup()
            }
        }

        private fun renderKindOne(composer: Composer, changed: Int) {
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val ui = collectFlowAsState(fragment.viewModel.uiState, composer).value
            // Kinds 1 and 2 differ only in the group key and in which ProductStateSection
            // constructor they call. That choice decides whether the availability button or the
            // disclaimers are drawn.
            if (ui is LoadedResult) {
                ContentContainer(
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer,
                        -1901129280,
                        ProductStateSection(fragment, ui),
                    ),
                    composer,
                    6,
                )
            }
        }

        private fun renderKindTwo(composer: Composer, changed: Int) {
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val ui = collectFlowAsState(fragment.viewModel.uiState, composer).value
            if (ui is LoadedResult) {
                ContentContainer(
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer,
                        455298719,
                        ProductStateSection(ui, fragment),
                    ),
                    composer,
                    6,
                )
            }
        }
    }
