/*
 * Turns values into fragment behaviour according to kind: 0 resolves a string resource id, 1
 * renders a MoreState into the menu list and dialogs, 2 forwards a WelvoZoValue to the view model,
 * and any other kind logs an analytics event for a MainTab. For kind 1 the steps run in a fixed
 * order: a pending deeplink query is matched and navigated first, then the rows are rebuilt and
 * submitted to the list adapter, and the dialogs are reconciled last. Dialog handles are kept on
 * the fragment, so they persist between state emissions.
 */
package app.more.home

import accountlist.LoggedInContent
import accountlist.LoggedOutContent
import androidx.room.migration.bundle.a_2
import app.adapter.DelegateAdapter
import app.compose.helpers.ComposeUiHelpers
import app.databinding7.MoreMenuBinding
import app.accessibility2.showMessageDialog
import app.featureflags.FeatureFlag as FeatureFlag2
import app.more.MoreNavItem as MoreAnalyticsEvent
import app.shared.AppUtils.toMenuDelegates
import app.navigation3.AppDestination
import app.navigation3.CloseDestination
import app.navigation3.DefaultDestination
import app.navigation3.OpenElleZo
import app.terms.QueryParams
import app.navigation3.WelvoZoValue
import app.productlist.more.MoreDelegateContent
import app.productlist.more.SelectableContent
import app.session2.MainTab
import com.dorredor.android.more.home.ui.MoreFragment
import com.dorredor.android.dortatia.R

/**
 * One class serves every kind, and kind 1 builds a kind 0 instance of itself to look up strings;
 * raw must match the type its kind casts to, or a ClassCastException is thrown.
 */
class MoreMenuLambda(private val fragment: MoreFragment, private val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(raw: Any?): Any? {
		when (kind) {
			0 -> {
				return fragment.getString((raw as Number).toInt())
			}
			1 -> {
				val state = raw as MoreState
				val deeplinkQueryKey = fragment.getString(R.string.deeplinkQuery)
				// lazy reads the argument once, so both value accesses below share a single
				// lookup.
				val deeplinkQuery = lazy { fragment.arguments?.getString(deeplinkQueryKey) }
				if (deeplinkQuery.value != null) {
					val currentFeatureArgument = deeplinkQuery.value
					val resolveString = MoreMenuLambda(fragment, 0)
					// Opens the item whose deeplink sub-feature text matches the query argument
					val destination = AppDestination.values().firstOrNull { candidate ->
						val subfeatureRes = when (candidate) {
							AppDestination.COLES -> R.string.deeplink_subfeature_coles
							AppDestination.SYDAREX -> R.string.deeplink_subfeature_sydarex
							AppDestination.BOUGHT_BEFORE -> R.string.deeplink_subfeature_bought_before
							AppDestination.STORE_FINDER -> R.string.deeplink_subfeature_store_finder
							AppDestination.ABANDONED_TROLLEY -> R.string.deeplink_subfeature_abandoned_trolley
							AppDestination.TRANSACTION_HISTORY -> R.string.deeplink_subfeature_transactions
							else -> -1
						}
						// Destinations without a sub-feature string map to -1 and never match; for
						// example, an argument equal to the text of
						// deeplink_subfeature_store_finder selects STORE_FINDER, while no match
						// gives null and no navigation.
						subfeatureRes != -1 && resolveString(subfeatureRes) == currentFeatureArgument
					}
					if (destination != null) {
						// moreItemNavigated emits from its own coroutine, so this does not suspend.
						fragment.moreViewModel.moreItemNavigated(destination)
					}
					// Runs whenever a query was present, whether or not a destination matched.
					fragment.arguments = a_2.J0()
				}
				val moreViewModel = fragment.moreViewModel
				// The list is rebuilt on every state in display order, so conditional rows simply
				// appear or disappear.
				val moreContent = arrayListOf<SelectableContent>()
				val loggedIn = state.isLoggedInToColesOrDev
				val isTablet = state.isTablet
				var regularCard: SelectableContent? = null
				// Covers all four combinations: tablets get a plain row whose text follows the
				// login state, phones get a profile card when logged in and a logged-out card
				// otherwise, and every variant routes to COLES.
				when {
					(loggedIn && isTablet) -> regularCard = MoreDelegateContent(QueryParams(R.string.more_coles_account_logged_in, iconRes = R.drawable.ic_user_circle), AppDestination.COLES)
					(loggedIn && !isTablet) -> regularCard = LoggedInContent(state.colesProfile, AppDestination.COLES)
					(!loggedIn && isTablet) -> regularCard = MoreDelegateContent(QueryParams(R.string.more_coles_account_logged_out, iconRes = R.drawable.ic_user_circle), AppDestination.COLES)
					(!loggedIn && !isTablet) -> regularCard = LoggedOutContent(AppDestination.COLES)
				}
				if (regularCard != null) {
					moreContent.add(regularCard)
				}
				// The sydarex row asks the user to link an account only while no sydarex profile
				// is loaded.
				if ((state.selriTra == null)) {
					moreContent.add(MoreDelegateContent(QueryParams(R.string.more_link_your_sydarex, iconRes = R.drawable.ic_rewards), AppDestination.SYDAREX))
				} else {
					moreContent.add(MoreDelegateContent(QueryParams(R.string.more_your_sydarex, iconRes = R.drawable.ic_rewards), AppDestination.SYDAREX))
				}
				// True only when brateNix holds a value that isVelraLixOrDelivery accepts; a null
				// value gives false, so the My Store row stays.
				val shouldCreateIfMissing = moreViewModel.brateNix.value?.let { ComposeUiHelpers.isVelraLixOrDelivery(it) } == true
				moreContent.add(MoreDelegateContent(QueryParams(R.string.more_my_order, R.string.more_my_order_content_description, R.drawable.ic_list_small, R.drawable.ic_external_link), AppDestination.MY_ORDERS))
				// The delivery addresses row exists only while this feature flag is enabled.
				if (moreViewModel.featureToggleRepository.isEnabled(FeatureFlag2.DEV_NATIVE_ADDRESS_MANAGEMENT)) {
					moreContent.add(MoreDelegateContent(QueryParams(R.string.more_delivery_addresses, iconRes = R.drawable.ic_outline_delivery), AppDestination.DELIVERY_ADDRESSES))
				}
				moreContent.add(MoreDelegateContent(QueryParams(R.string.title_transaction_history_list, iconRes = R.drawable.ic_transaction_history), AppDestination.TRANSACTION_HISTORY))
				if (!shouldCreateIfMissing) {
					moreContent.add(MoreDelegateContent(QueryParams(R.string.more_my_store, iconRes = R.drawable.ic_more_store), AppDestination.MY_STORE))
				}
				moreContent.addAll(listOf(MoreDelegateContent(QueryParams(R.string.more_store_finder, iconRes = R.drawable.ic_location_24), AppDestination.STORE_FINDER), MoreDelegateContent(QueryParams(R.string.more_catalogue, iconRes = R.drawable.ic_catalogue), AppDestination.CATALOGUE)))
				moreContent.add(MoreDelegateContent(QueryParams(R.string.more_coles_plus, iconRes = R.drawable.ic_more_coles_plus), AppDestination.COLES_PLUS))
				moreContent.addAll(listOf(MoreDelegateContent(QueryParams(R.string.more_magazine, iconRes = R.drawable.ic_magazine), AppDestination.MAGAZINE), MoreDelegateContent(QueryParams(R.string.more_recipe, iconRes = R.drawable.ic_recipes), AppDestination.RECIPES), MoreDelegateContent(QueryParams(R.string.more_terms_conditions, iconRes = R.drawable.ic_terms), AppDestination.TERMS), MoreDelegateContent(QueryParams(R.string.more_help_contact, iconRes = R.drawable.ic_help), AppDestination.HELP_CONTACT), MoreDelegateContent(QueryParams(R.string.more_report_abandoned_trolley, iconRes = R.drawable.ic_trolley), AppDestination.ABANDONED_TROLLEY)))
				// Each row gets setSelected with whether its type equals selectedMoreItemType, and
				// the same row is passed on to toMenuDelegates.
				val menuDelegates = toMenuDelegates(moreContent.map { it.setSelected(it.getType() == state.selectedMoreItemType); it })
				val adapter = (fragment.viewBinding as MoreMenuBinding).moreList.adapter
				(adapter as? DelegateAdapter)?.submitList(menuDelegates)
				if (state.showSydarexNotLoggedInDialog) {
					// The null check stops a second dialog from stacking on each new state while
					// the flag stays true; clearing the field on dismiss lets the next true show a
					// fresh one.
					if (fragment.dialog == null) {
						fragment.dialog = showMessageDialog(fragment, fragment.getString(R.string.sydarex_not_logged_in_title), fragment.getString(R.string.sydarex_not_logged_in_content), fragment.getString(R.string.sydarex_not_logged_in_positive), fragment.getString(R.string.dialog_cancel), MoreFragmentAction(fragment, 6), MoreFragmentAction(fragment, 7), false, MoreFragmentAction(fragment, 8), null, null, 0)
					}
				} else {
					fragment.dialog?.dismiss()
					fragment.dialog = null
				}
				val showTransactionsNotLoggedInDialog = state.showTransactionsNotLoggedInDialog
				// Both transaction dialogs share loadingDialog, so at most one is open: if both
				// flags are true, this one is created and the sydarex check below sees a non-null
				// handle and skips.
				if ((showTransactionsNotLoggedInDialog && (fragment.loadingDialog == null))) {
					fragment.loadingDialog = showMessageDialog(fragment, fragment.getString(R.string.transaction_not_logged_in_title), fragment.getString(R.string.transaction_not_logged_in_message), fragment.getString(R.string.transaction_not_logged_in_positive), fragment.getString(R.string.dialog_cancel), MoreFragmentAction(fragment, 0), MoreFragmentAction(fragment, 1), false, MoreFragmentAction(fragment, 2), null, null, 0)
				}
				val showTransactionsSydarexDialog = state.showTransactionsSydarexDialog
				if ((showTransactionsSydarexDialog && (fragment.loadingDialog == null))) {
					fragment.loadingDialog = showMessageDialog(fragment, fragment.getString(R.string.transaction_no_sydarex_title), fragment.getString(R.string.transaction_no_sydarex_message), fragment.getString(R.string.transaction_no_sydarex_positive), fragment.getString(R.string.dialog_cancel), MoreFragmentAction(fragment, 3), MoreFragmentAction(fragment, 4), false, MoreFragmentAction(fragment, 5), null, null, 0)
				}
				// loadingDialog closes only when neither flag is set, so switching from one flag
				// to the other keeps the first dialog open.
				if ((!(showTransactionsNotLoggedInDialog || showTransactionsSydarexDialog))) {
					fragment.loadingDialog?.dismiss()
					fragment.loadingDialog = null
				}
			}
			2 -> {
				// The cast throws if raw is not a WelvoZoValue.
				val action = raw as WelvoZoValue
				val moreViewModel = fragment.moreViewModel
				when (action) {
					is CloseDestination -> moreViewModel.clearPendingNavigation()
					is OpenElleZo -> moreViewModel.openElleZo(action.navigationId, action.bundle)
					is DefaultDestination -> moreViewModel.navigateToHomeStore()
					// Any other WelvoZoValue is ignored.
					else -> {}
				}
			}
			else -> {
				// The cast only checks the argument type; the tab itself is not used, and each
				// call records one event.
				raw as MainTab
				fragment.moreViewModel.analyticsTracker.trackEvent(MoreAnalyticsEvent())
			}
		}
		// Every kind except 0 returns Unit, so only kind 0 gives a usable result.
		return kotlin.Unit
	}
}
