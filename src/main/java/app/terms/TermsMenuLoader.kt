/*
 * Fills the terms view model's input list with five menu entries, each pairing a title string
 * resource with the destination it opens.
 */
package app.terms

import app.navigation3.AppDestination
import app.productlist.more.SelectableContent
import com.dorredor.android.dortatia.R

class TermsMenuLoader(private val viewModel: TermsViewModel) {

    fun load() {
        // List order is the order published to inputs: these four entries first, then the liquor
        // and tobacco terms appended last.
        val termsList =
            arrayListOf<SelectableContent>(
                promotionalTerms,
                termsOfUse,
                privacyTerms,
                customerAgreementTerms
            )

        termsList.add(termsAndConditions)
        viewModel.inputs.value = termsList
    }

    /**
     * These entries are built once per loader during construction, so repeated load calls publish
     * new lists holding the same entry objects.
     */
    private val promotionalTerms = MoreDelegateContent(
        QueryParams(title = R.string.more_promotional_terms),
        destination = AppDestination.PROMOTIONAL_TERMS
    )

    private val termsOfUse = MoreDelegateContent(
        QueryParams(title = R.string.more_terms_of_use),
        destination = AppDestination.TERMS_OF_USE
    )

    private val privacyTerms = MoreDelegateContent(
        QueryParams(title = R.string.more_privacy),
        destination = AppDestination.PRIVACY
    )

    private val customerAgreementTerms = MoreDelegateContent(
        QueryParams(title = R.string.more_customer_agreement),
        destination = AppDestination.CUSTOMER_AGREEMENT
    )

    private val termsAndConditions = MoreDelegateContent(
        QueryParams(title = R.string.more_liquor_and_tobacco_terms),
        destination = AppDestination.LIQUOR_AND_TOBACCO_TERMS
    )
}
