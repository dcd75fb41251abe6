package app.navigation.delegates

import androidx.navigation.NavOptions
import androidx.room.migration.bundle.a_2
import app.navigation3.AppDestination
import app.productlist.more.MoreDelegateContent
import app.ui.helpers.navigate
import com.dorredor.android.catalogue.product.ui.CatalogueProductFragment
import com.dorredor.android.core_navigation.navitems.common.WebNavigationItem
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import com.dorredor.android.core_navigation.navitems.more.FeedbackNavigationItem
import com.dorredor.android.more.help.ui.MoreHelpFragment
import com.dorredor.android.more.terms.ui.MoreTermsFragment
import more.legal.CustomerAgreement
import more.legal.Faq
import more.legal.LiquorTobaccoTerms
import more.legal.PrivacyPolicy
import more.legal.PromotionalTerms
import more.legal.TermsOfUse
import more.menu.MoreMenuItem
import product.item.ProductItemFactory
import product.item.ProductSourceModel

/**
 * Click handler shared by several list screens: [kind] selects the screen and [receiver] is that
 * screen's fragment. Kind 1 is a catalogue product card's add to trolley, kind 2 the help list,
 * kind 3 the terms list.
 */
class NavigationDelegate(val kind: Int, val receiver: Any) : Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        when (kind) {
            1 -> onCatalogueAddToTrolleyClicked(item as ProductSourceModel)
            2 -> onHelpItemClicked(item as MoreDelegateContent)
            3 -> onTermsItemClicked(item as MoreDelegateContent)
        }
    }

    /**
     * Order help opens the config's contact page in the browser, FAQ opens in the web screen and
     * feedback opens the feedback form. In-store feedback has no link in the config.
     */
    private fun onHelpItemClicked(item: MoreDelegateContent) {
        val fragment = receiver as MoreHelpFragment
        when (item.type) {
            AppDestination.HELP_ORDERS -> {
                val url = fragment.viewModel.appVersioningUseCase.appConfig.value?.urls?.contactUs ?: return
                val binding = fragment.binding ?: return
                a_2.Q1(binding.root, url, binding.moreHelpAnchor, null, 4)
            }
            AppDestination.FAQ -> {
                val webItem = WebNavigationItem(
                    WebNavigationItem.WebBundle(url = fragment.viewModel.appVersion, title = Faq.INSTANCE, itemType = MoreMenuItem.FAQ)
                )
                fragment.navigate(webItem.requestCode, webItem.extras, null as NavOptions?)
            }
            AppDestination.FEEDBACK -> {
                val feedbackItem = FeedbackNavigationItem(FeedbackNavigationItem.FeedbackBundle())
                fragment.navigate(feedbackItem.requestCode, feedbackItem.extras, null as NavOptions?)
            }
            else -> {}
        }
    }

    /**
     * Each terms row opens its page from the config in the web screen; a page the config has no
     * link for does nothing.
     */
    private fun onTermsItemClicked(item: MoreDelegateContent) {
        val fragment = receiver as MoreTermsFragment
        val appVersioning = fragment.viewModel.appVersioning
        val urls = appVersioning.appConfig.value?.urls
        val bundle = when (item.type) {
            AppDestination.PROMOTIONAL_TERMS ->
                WebNavigationItem.WebBundle(url = appVersioning.getSpecialTermsUrl(), title = PromotionalTerms.INSTANCE, itemType = MoreMenuItem.PROMOTIONAL_TERMS)
            AppDestination.TERMS_OF_USE ->
                WebNavigationItem.WebBundle(url = appVersioning.getTermsUrl(), title = TermsOfUse.INSTANCE, itemType = MoreMenuItem.TERMS_OF_USE)
            AppDestination.PRIVACY ->
                WebNavigationItem.WebBundle(url = appVersioning.getPrivacyUrl(), title = PrivacyPolicy.INSTANCE, itemType = MoreMenuItem.PRIVACY)
            AppDestination.CUSTOMER_AGREEMENT -> urls?.onlineCustomerAgreementUrl?.let {
                WebNavigationItem.WebBundle(url = it, title = CustomerAgreement.INSTANCE, itemType = MoreMenuItem.CUSTOMER_AGREEMENT)
            }
            AppDestination.LIQUOR_AND_TOBACCO_TERMS -> urls?.liquorAndTobaccoTermsUrl?.let {
                WebNavigationItem.WebBundle(url = it, title = LiquorTobaccoTerms.INSTANCE, itemType = MoreMenuItem.LIQUOR_AND_TOBACCO_TERMS)
            }
            else -> null
        } ?: return
        val webItem = WebNavigationItem(bundle)
        fragment.navigate(webItem.requestCode, webItem.extras, null as NavOptions?)
    }

    /**
     * The catalogue product card's add to trolley: opens the trolley picker for the product, as
     * the favourites cards do.
     */
    private fun onCatalogueAddToTrolleyClicked(source: ProductSourceModel) {
        val viewModel = (receiver as CatalogueProductFragment).viewModel
        val pickerContext = TrolleyPickerBundle.TrolleyPickerAnalyticsContext.Catalogue(viewModel.bottomNavTabSelectedNotifier.getCurrentTabTitle())
        viewModel.addToTrolley(
            source.pricingSummary,
            null,
            viewModel.sessionHandler.sessionId ?: "",
            source.statusModel.status.trolleyEnabled,
            source.isAvailable,
            source.pricingModel.hasPricing(),
            ProductItemFactory.createProductItem(source, pickerContext, null),
            true,
        )
    }
}
