/*
 * One callback type whose caseIndex, fixed at construction, decides what it does with each value
 * it receives. Case 0 submits a list of catalogue details to the fragment's adapter, and 1 binds a
 * single detail into the product detail views. Case 2 shows or hides the progress bar from the
 * view model's productChannel value, and any other index navigates using the task as
 * ScreenArguments. The task is cast without a check, so it must match the case or the cast throws
 * ClassCastException.
 */
package app.catalogue.ui2

import android.view.View
import android.widget.ImageView
import com.dorredor.android.catalogue.product.ui.CatalogueProductFragment
import com.dorredor.android.core_models.catalogue.CatalogueProductDetail
import app.accessibility2.CurrencyFormats
import app.ui.image.loadImage
import navigator.navigateTo as navigate
import app.navigation.ScreenArguments
import app.binding.productdetail.ProductDetailBinding

class CatalogueProductFragmentHandler(
    private val fragment: CatalogueProductFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    /**
     * Each branch ends in Unit, so the when expression is Unit and can be returned directly.
     */
    override fun invoke(task: Any?) {
        return when (caseIndex) {
            0 -> {
                fragment.catalogueListAdapter.submitList(task as List<CatalogueProductDetail>)
                Unit
            }
            1 -> {
                val product = task as CatalogueProductDetail
                val binding = fragment.viewBinding as ProductDetailBinding
                val productImageView: ImageView = binding.productImage
                productImageView.loadImage(product.imageLink)
                bindText(binding.productName, product.itemName)
                bindText(binding.productDescription, product.description)

                bindOptionalText(binding.offerDescription, product.offerText)
                binding.subProductList.visibility = if (!product.additionalSkus.isNullOrEmpty()) View.VISIBLE else View.GONE

                val productPrice = product.prices

                // Only the first price entry is used. With no prices, or a null priceReg, the
                // price text view keeps its current text and visibility.
                if (productPrice.isNotEmpty()) {
                    val price = productPrice[0]
                    val priceReg = price.priceReg
                    if (priceReg != null) {
                        val price_desc = (price.priceSaleDesc) ?: ""
                        val price_reg = CurrencyFormats.formatCurrency(priceReg.toDouble())
                        val price_suffix = (price.priceSaleSuffix) ?: ""
                        // A null description or suffix becomes an empty string, which leaves
                        // spaces at the ends. For example, a null description, formatted price P
                        // and a null suffix give " P ", and trim shows "P".
                        val price_desc_text = "$price_desc $price_reg $price_suffix"

                        binding.productDetailsPriceTextView.text = price_desc_text.trim()

                        val priceSale = price.priceSale
                        if (priceSale != null) {
                            if (priceSale.isNotBlank()) {
                                val dollars = priceSale
                                val optionDes = price.priceOptionDesc ?: ""
                                // The banner is priceSale, a space and the option description, so
                                // a null option description leaves a trailing space.
                                bindOptionalText(binding.saveBanner, dollars + " " + optionDes)
                            }

                            // Unit-price text is bound only when a sale price exists, even a blank
                            // one, and comparativeText is not blank.
                            if (product.comparativeText.isNullOrBlank().not()) {
                                bindOptionalText(binding.pricePerUnit, product.comparativeText)
                            }
                        }

                        binding.productDetailsPriceTextView.visibility = View.VISIBLE
                    }
                }

                Unit
            }
            2 -> {
                // In this case the task argument is ignored and only the channel's current value
                // is read.
                val viewState = (fragment.viewModel.productChannel).value
                val binding = fragment.viewBinding as ProductDetailBinding

                // Only LOADING shows the indicator; EMPTY and every other state hide it.
                if (viewState == SearchStateVariant.LOADING) {
                    binding.progressBarView.show()
                } else if (viewState == SearchStateVariant.EMPTY) {
                    binding.progressBarView.hide()
                } else {
                    binding.progressBarView.hide()
                }
                Unit
            }
            else -> {
                val navigationItem = task as ScreenArguments
                navigate(
                    fragment,
                    navigationItem.getRequestCode(),
                    navigationItem.getExtras(),
                    null
                )
                Unit
            }
        }
    }
}
