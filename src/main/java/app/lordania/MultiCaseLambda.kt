package app.lordania

import app.accessibility2.AccessibilityHelper
import accessibilitylabels.AccessibilityLabels
import app.adapter.DiffItem
import app.address2.DeliveryMode
import app.address2.SelectAddress
import addtolists.AddToListsCommand
import addtolists.AddToListsCommands
import analytics.AnalyticsSource
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import android.location.Location
import androidx.compose.ui.platform.SoftwareKeyboardController as h1_2
import androidx.room.migration.bundle.a_2
import app.ui.helpers.AppHelpers
import app.misatix.DalreVelViewModel
import bulkadd.BulkAddEvent
import app.shoppinglist5.EmptyState
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import com.dorredor.android.core_models.home.Message
import com.dorredor.android.core_models.home.Title
import com.dorredor.android.core_models.product.GetProductsBundle
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.core_navigation.navitems.bought_before_results.DalreVelResultsNavigationItem
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexCustomerCardNavigationItem
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexOffersNavigationItem
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsSimpleNavigationItem
import com.dorredor.android.core_ui.shopping_method.CheckableRadioButton
import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier.BrateNixConfig
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookV2Fragment
import com.dorredor.android.feedback.ui.FeedbackFragment
import com.dorredor.android.sydarex.offers.SydarexOffersFragment
import com.dorredor.android.sydarex.ui.SydarexSdkFragment
import com.dorredor.android.list.ui.editList.ListEditFragment
import com.dorredor.android.list.ui.shopping_lists_v2.add_product.AddToMultipleListsFragment
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.BulkAddGenericsFragment
import com.dorredor.android.mystore.ui.MyStoreFragment
import com.dorredor.android.onboarding.ui.OnboardingActivity
import com.dorredor.android.onboarding.ui.OnboardingStoreSearchFragment
import com.dorredor.android.ellezo_v2.BrowseContainerFragment
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.dorredor.android.productsearch.barcodescan.ui.ProductBarcodeScannerFragment
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.a0_2
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import app.shopping.UseCaseHolder
import extensions.Extensions
import app.favourites2.FavouritesViewModel
import app.feedback.AccessibilityHintLambda
import feedback.FeedbackError
import app.feedback.FeedbackState
import app.feedback.FeedbackViewState
import app.navigation4.BackNavigation
import app.navigation4.NavigateEvent
import app.navigation4.NavigationEvent
import app.navigation4.OpenUrlEvent
import flybuyssdk.CloseCoroutine
import flybuyssdk.CloseSydarex
import flybuyssdk.SydarexSdkEvent
import flybuyssdk.NavigateCoroutine
import flybuyssdk.OpenDalreVel
import flybuyssdk.OpenSydarexCard
import flybuyssdk.OpenSydarexDeeplink
import flybuyssdk.OpenSydarexOffers
import flybuyssdk.OpenLoginDeeplink
import home.HomeViewModel
import app.infomessage.InfoMessageItem
import app.infomessage.InfoMessageView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.e0_2
import androidx.constraintlayout.compose.Visibility as LayoutVisibility
import listener.Listener
import listeners.ListenerHolder
import savelist.ListEntry
import menu.MenuRepository
import app.more.home.MoreViewModel
import app.mystore.StoreRefreshCoroutine
import app.storedetails.ui.StoreDetailsBindingBase
import navhelpers.NavHelpers
import app.navigation.IntentHolder
import app.navigation.ScreenArguments
import onboardingbinding.ActivityOnboardingBinding
import app.state.PromoEvent
import app.home.suggested.SuggestedListsDelegateContent
import app.home.suggested.SuggestedListsDelegateItem
import app.analytics.AnalyticsTracker
import uihelpers.UiHelpers
import y1.t_2
import y1.w_2

/**
 * One-argument lambda shared by several call sites; [caseId] selects which body runs
 * and [captured] holds the object that body works on.
 */
class MultiCaseLambda(
    @JvmField val caseId: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Each caseId expects its own type of value and of captured. Passing any other pairing throws
     * ClassCastException at the cast. Cases 9 and 22 return a computed result; every other case
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Some ids share a helper method that branches on caseId again: 0/1, 5/26, 10/12/16/21,
        // 13/14/20 and 27/28. Any id not listed here, including anything above 28, runs the
        // barcode scanner branch.
        when (caseId) {
            0 -> {
                applyAccessibility(value as AccessibilityHelper)
            }

            1 -> {
                applyAccessibility(value as AccessibilityHelper)
            }

            2 -> {
                ((captured as ListenerHolder).listener as Listener).notifyChanged()
            }

            3 -> {
                val location = value as Location
                (captured as Continuation<Location>).resume(location)
            }

            4 -> {
                if (value is SelectAddress) {
                    val fragment = captured as DeliveryAddressBookV2Fragment
                    val addressId = value.addressId
                    // The checked address is only pushed to the view model while lazyDependencies
                    // holds false. Otherwise the selection is dropped.
                    if (!(fragment.lazyDependencies.value as Boolean)) {
                        fragment.viewModel.checkedAddressIdFlow.value = addressId
                    }
                }
            }

            5 -> {
                constrainLayout(value as ConstraintScope)
            }

            6 -> {
                val feedbackViewState = value as FeedbackViewState
                // The loading overlay is visible only while the state is Sending. Every other
                // state hides it.
                if (feedbackViewState.state == FeedbackState.Sending) {
                    (captured as FeedbackFragment).binding!!.loadingOverlay.show()
                } else {
                    (captured as FeedbackFragment).binding!!.loadingOverlay.hide()
                }
                val fragment = captured as FeedbackFragment

                fragment.binding!!.inputFirstName.setText(feedbackViewState.firstName)
                val inputFirstName = fragment.binding!!.inputFirstName
                FeedbackFragment.setInputError(
                    fragment,
                    inputFirstName,
                    feedbackViewState.isFirstNameValid,
                    FeedbackError.FIRST_NAME
                )

                fragment.binding!!.inputLastName.setText(feedbackViewState.lastName)
                val inputLastName = fragment.binding!!.inputLastName
                FeedbackFragment.setInputError(
                    fragment,
                    inputLastName,
                    feedbackViewState.isLastNameValid,
                    FeedbackError.LAST_NAME
                )

                fragment.binding!!.inputEmail.setText(feedbackViewState.email)
                val inputEmail = fragment.binding!!.inputEmail
                FeedbackFragment.setInputError(
                    fragment,
                    inputEmail,
                    feedbackViewState.isEmailValid,
                    FeedbackError.EMAIL
                )

                val commentsError = FeedbackError.COMMENTS
                val binding = fragment.binding!!
                val commentsValid = feedbackViewState.isCommentsValid
                val description = binding.commentsErrorMessage
                // The error and the character counter are mutually exclusive. Invalid comments
                // show the error and hide the count.
                description.isErrorEnabled = !commentsValid

                val commentCount = fragment.binding!!.commentCount
                AppHelpers.setVisible(commentCount, commentsValid)

                // Remaining count is the configured maximum minus the typed length. For example, a
                // maximum of 500 with 120 characters typed gives 380.
                if (commentsValid) {
                    val remaining = description.resources.getInteger(
                        R.integer.default_comments_length
                    ) - feedbackViewState.comments.length
                    val resources = description.resources
                    val input = UiHelpers.remainingCharactersText(resources, remaining)
                    fragment.binding!!.commentCount.text = input
                    val inputComments = fragment.binding!!.inputComments
                    // The text-changed listener is set again on every state emission. Variant 0 is
                    // used when comments are valid and variant 1 when they are not.
                    UiHelpers.setOnTextChanged(inputComments, AccessibilityHintLambda(fragment, description, 0))
                } else {
                    val resources = description.resources
                    description.error = commentsError.l(resources)
                    val inputComments = fragment.binding!!.inputComments
                    UiHelpers.setOnTextChanged(inputComments, AccessibilityHintLambda(fragment, description, 1))
                }

                val feedbackTypeSpinner = fragment.binding!!.feedbackType
                val feedbackTypeValid = !feedbackViewState.showFeedbackIsInvalid
                feedbackTypeSpinner.updateErrorState(feedbackTypeValid)
                if (feedbackTypeValid) {
                    // A valid type clears any earlier message with an empty string. Only the
                    // invalid path announces the error for accessibility.
                    feedbackTypeSpinner.setErrorMessage("")
                } else {
                    val feedbackTypeError = FeedbackError.FEEDBACK_TYPE
                    val resources = feedbackTypeSpinner.resources
                    val message = feedbackTypeError.l(resources)
                    feedbackTypeSpinner.setErrorMessage(message)
                    feedbackTypeSpinner.announceForAccessibility(message)
                }
            }

            7 -> {
                val event = value as NavigationEvent
                if (event is NavigateEvent) {
                    val fragment = captured as SydarexOffersFragment
                    AppHelpers.navigate(
                        fragment,
                        event.navItem.requestCode,
                        event.navItem.extras,
                        null
                    )
                } else if (event is OpenUrlEvent) {
                    // Context is null when the fragment is detached, and then the URL is not
                    // opened.
                    val ctx = (captured as SydarexOffersFragment).context
                    if (ctx != null) {
                        a_2.P1(ctx, event.url, null)
                    }
                } else if (event is BackNavigation) {
                    // Inclusive pop, so sydarexOffersFragment itself is removed as well.
                    NavHelpers.findNavController(captured as SydarexOffersFragment).popBackStack(
                        R.id.sydarexOffersFragment,
                        true
                    )
                }
            }

            8 -> {
                val event = value as SydarexSdkEvent
                if (event is OpenSydarexOffers) {
                    val fragment = captured as SydarexSdkFragment
                    val bundle = SydarexOffersNavigationItem.SydarexOffersBundle(true)
                    AppHelpers.navigate(
                        fragment,
                        R.id.sydarex_offers_navigation,
                        SydarexOffersNavigationItem(bundle).extras,
                        null
                    )
                } else if (event is OpenSydarexCard) {
                    val fragment = captured as SydarexSdkFragment
                    // On screens flagged is640x480, navigation goes through a view-model coroutine
                    // rather than AppHelpers.navigate directly.
                    val isSmallScreen = fragment.resources.getBoolean(R.bool.is640x480)
                    val bundle = SydarexCustomerCardNavigationItem.SydarexBarcodeNavigationBundle(isSmallScreen)
                    // The same arguments bundle supplies both the requestCode lookup and the
                    // extras, under the key "sydarexCustomerCardNavBundleKey".
                    val arguments = a_2.K0(Pair("sydarexCustomerCardNavBundleKey", bundle))
                    AppHelpers.navigate(
                        fragment,
                        SydarexCustomerCardNavigationItem(arguments).requestCode,
                        arguments,
                        null
                    )
                } else if (event is OpenDalreVel) {
                    val fragment = captured as SydarexSdkFragment
                    val isSmallScreen = fragment.resources.getBoolean(R.bool.is640x480)
                    val navigationItem: ScreenArguments
                    // Both destinations get the same title and the BOUGHT_BEFORE analytics source.
                    // Only the screen type differs.
                    if (fragment.viewModel.useDalreVelResults) {
                        val title = fragment.getString(R.string.sydarex_bought_before)
                        val bundle = DalreVelResultsNavigationItem.DalreVelResultsBundle(
                            title,
                            AnalyticsSource.BOUGHT_BEFORE
                        )
                        navigationItem = DalreVelResultsNavigationItem(bundle)
                    } else {
                        val productsBundle = GetProductsBundle.DalreVel
                        val title = fragment.getString(R.string.sydarex_bought_before)
                        val bundle = ProductsSimpleNavigationItem.ProductsSimpleBundle(
                            productsBundle,
                            title,
                            AnalyticsSource.BOUGHT_BEFORE
                        )
                        navigationItem = ProductsSimpleNavigationItem(bundle)
                    }
                    if (isSmallScreen) {
                        val viewModel = fragment.viewModel
                        Extensions.launch(
                            e0_2.k0(viewModel),
                            null,
                            null,
                            NavigateCoroutine(viewModel, navigationItem, null),
                            3
                        )
                    } else {
                        AppHelpers.navigate(fragment, navigationItem.requestCode, navigationItem.extras, null)
                    }
                } else if (event is CloseSydarex) {
                    val fragment = captured as SydarexSdkFragment
                    // Small screens close through the view model's CloseCoroutine. Larger screens
                    // just navigate up.
                    if (fragment.resources.getBoolean(R.bool.is640x480)) {
                        val viewModel = fragment.viewModel
                        Extensions.launch(e0_2.k0(viewModel), null, null, CloseCoroutine(viewModel, null), 3)
                    } else {
                        NavHelpers.findNavController(fragment).navigateUp()
                    }
                } else if (event is OpenSydarexDeeplink) {
                    val fragment = captured as SydarexSdkFragment
                    val deeplink = fragment.getString(R.string.deeplink_sydarex)
                    a_2.o2(fragment, deeplink)
                } else if (event is OpenLoginDeeplink) {
                    val fragment = captured as SydarexSdkFragment
                    val deeplink = fragment.getString(R.string.deeplink_coles_login)
                    a_2.o2(fragment, deeplink)
                }
            }

            9 -> {
                val state = value as PromoEvent
                // captured is a Pair whose second element is the current item. A new item is built
                // from the old layoutItem and the incoming PromoEvent, and it is returned instead
                // of Unit.
                val layoutItem = ((captured as Pair<*, *>).second as SuggestedListsDelegateItem)
                    .content.layoutItem
                return SuggestedListsDelegateItem(
                    SuggestedListsDelegateContent(
                        layoutItem,
                        state
                    )
                )
            }

            10 -> {
                buildProductItemDataSource(value as UseCaseHolder)
            }

            11 -> {
                val infoMessageView = value as InfoMessageView
                infoMessageView.setLayout((captured as DiffItem) as InfoMessageItem)
            }

            12 -> {
                buildProductItemDataSource(value as UseCaseHolder)
            }

            13 -> {
                invoke(value as w_2)
            }

            14 -> {
                invoke(value as w_2)
            }

            15 -> {
                // Zero shows the plain edit-list title. Any other count is formatted with the
                // plural resource, e.g. 3 gives the form for three items.
                val count = value as Int?
                if (count != 0) {
                    val fragment = captured as ListEditFragment
                    val toolbar = fragment.toolbar
                    val context = fragment.requireContext()
                    toolbar.title = Extensions.quantityString(
                        context,
                        R.plurals.edit_list_title_count_format,
                        count!!
                    )
                } else {
                    val fragment = captured as ListEditFragment
                    fragment.toolbar.title = fragment.getString(R.string.menu_active_list_edit_list)
                }
            }

            16 -> {
                buildProductItemDataSource(value as UseCaseHolder)
            }

            17 -> {
                val command = value as AddToListsCommand
                // Commands other than DISMISS and DONE are ignored. DONE only posts a navigation
                // result of true and does not dismiss the sheet here.
                if (command == AddToListsCommands.DISMISS) {
                    (captured as AddToMultipleListsFragment).dismissSheet(false, false)
                } else if (command == AddToListsCommands.DONE) {
                    val navController = NavHelpers.findNavController(captured as AddToMultipleListsFragment)
                    AppHelpers.setNavigationResult(
                        navController,
                        mutableMapOf("addToMultipleListsNavResult" to true)
                    )
                }
            }

            18 -> {
                val event = value as BulkAddEvent
                // Only EmptyState is handled. A Success result is set before onDoneClicked(false)
                // runs.
                if (event is EmptyState) {
                    val fragment = captured as BulkAddGenericsFragment
                    a_2.Y1(fragment, NavigationResult.Success(null))
                    fragment.onDoneClicked(false)
                }
            }

            19 -> {
                // captured may be null. In that case the keyboard is left as it is.
                val controller = captured as h1_2?
                if (controller != null) {
                    controller.hide()
                }
            }

            20 -> {
                invoke(value as w_2)
            }

            21 -> {
                buildProductItemDataSource(value as UseCaseHolder)
            }

            22 -> {
                val list = value as List<*>
                val mapper = (captured as MenuRepository).mapper
                // Returns the mapped list to the caller instead of Unit.
                return mapper.map(list)
            }

            23 -> {
                val store = value as Store?
                if (store != null) {
                    val fragment = captured as MyStoreFragment
                    val viewBinding = fragment.viewBinding as StoreDetailsBindingBase
                    viewBinding.setStore(store)
                    val viewModel = fragment.viewModel
                    Extensions.launch(
                        e0_2.k0(viewModel),
                        null,
                        null,
                        StoreRefreshCoroutine(viewModel, store, null),
                        3
                    )
                }
            }

            24 -> {
                val notifier = value as BrateNixConfig
                val activity = captured as OnboardingActivity
                // The when is used as an expression, so every BrateNix subtype needs a
                // branch here.
                val message = when (notifier.brateNix) {
                    is BrateNix.Instore ->
                        activity.getString(R.string.onboarding_store_selection_successful_message)

                    is BrateNix.VelraLix ->
                        activity.getString(R.string.onboarding_location_selection_successful_message)

                    // Delivery shows no confirmation message.
                    is BrateNix.Delivery -> return Unit
                }
                val root = (activity.viewBinding as ActivityOnboardingBinding).root
                e0_2.E0(root, message, null, null, null, 30).show()
            }

            25 -> {
                // value is a pair of package name and class name used as the intent target.
                val (name, className) = value as Pair<String, String>
                val intent = IntentHolder.sharedIntent
                intent.setClassName(name, className)
                intent.putExtra("isFromOnboarding", true)
                val fragment = captured as OnboardingStoreSearchFragment
                fragment.requireContext().startActivity(intent)
                // The host activity is finished after starting the new one. activity is null once
                // the fragment is detached, and then nothing is finished.
                fragment.activity?.finish()
            }

            26 -> {
                constrainLayout(value as ConstraintScope)
            }

            27 -> {
                navigateTo(value as ScreenArguments)
            }

            28 -> {
                navigateTo(value as ScreenArguments)
            }

            else -> {
                // Only true sends the analytics event. False and null do nothing.
                if ((value as Boolean?) == true) {
                    val analytics = (captured as ProductBarcodeScannerFragment).viewModel.analytics
                    val kind = AnalyticsKind.STATE
                    // The event carries cameraAccessDenied set to "1".
                    val data = a0_2.q("colesapp.event.cameraAccessDenied", "1")
                    val event = AnalyticsData(kind, "colesapp:products:finder:scan:camera-request", data)
                    (analytics.tracker as AnalyticsTracker).track(event)
                }
            }
        }
        return Unit
    }

    fun invoke(receiver: w_2) {
        when (caseId) {
            13 -> {
                // A null title becomes an empty string.
                val text = (captured as Title).title ?: ""
                t_2.f(receiver, text)
            }

            14 -> {
                // A null Message or null text both become an empty string.
                val text = (captured as Message?)?.text ?: ""
                t_2.f(receiver, text)
            }

            else -> {
                // Any id other than 13 and 14 expects a ListEntry in captured.
                val entry = captured as ListEntry
                t_2.f(receiver, entry.listName)
                // The second value is derived from the list name, e.g. "Weekly" gives
                // "toggle-Weekly".
                t_2.k(receiver, "toggle-" + entry.listName)
            }
        }
    }

    /**
     * Cases 10, 12 and 16 register all three use cases from their view model. Any other id
     * registers only the shopping-method use case from MoreViewModel.
     */
    fun buildProductItemDataSource(holder: UseCaseHolder) {
        when (caseId) {
            10 -> {
                holder.queueStateUseCase((captured as HomeViewModel).brateNixUseCase)
                holder.intentResultUseCase((captured as HomeViewModel).fetchListUseCase)
                holder.queueResultUseCase((captured as HomeViewModel).localTrolleyCrudUseCase)
            }

            12 -> {
                holder.queueStateUseCase((captured as DalreVelViewModel).brateNixUseCase)
                holder.intentResultUseCase((captured as DalreVelViewModel).fetchListUseCase)
                holder.queueResultUseCase((captured as DalreVelViewModel).localTrolleyCrudUseCase)
            }

            16 -> {
                holder.queueStateUseCase((captured as FavouritesViewModel).brateNixUseCase)
                holder.intentResultUseCase((captured as FavouritesViewModel).fetchListUseCase)
                holder.queueResultUseCase((captured as FavouritesViewModel).localTrolleyCrudUseCase)
            }

            else -> holder.queueStateUseCase((captured as MoreViewModel).brateNixUseCase)
        }
    }

    /**
     * Case 27 navigates from a BrowseContainerFragment. Every other id expects a
     * IxbeTorFragment in captured.
     */
    fun navigateTo(navigationItem: ScreenArguments) {
        when (caseId) {
            27 -> {
                AppHelpers.navigate(
                    captured as BrowseContainerFragment,
                    navigationItem.requestCode,
                    navigationItem.extras,
                    null
                )
                return
            }

            else -> {
                AppHelpers.navigate(
                    captured as IxbeTorFragment,
                    navigationItem.requestCode,
                    navigationItem.extras,
                    null
                )
            }
        }
    }

    /**
     * Case 5 uses an 8f end margin and shows the view only for home-delivery addresses. All other
     * ids use zero margins and take visibility straight from captured.
     */
    fun constrainLayout(scope: ConstraintScope) {
        when (caseId) {
            5 -> {
                val refs = scope.parent
                val end = refs.end
                UiHelpers.linkVertical(scope.end, end, 8.0f, 4)
                UiHelpers.linkHorizontal(scope.top, refs.top, 0.0f, 6)
                UiHelpers.linkHorizontal(scope.bottom, refs.bottom, 0.0f, 6)
                val item = captured as UserDeliveryAddressItem
                val homeDelivery = DeliveryMode.HomeDelivery.type
                scope.visibility = (
                    if (item.container == homeDelivery) LayoutVisibility.Visible else LayoutVisibility.Gone
                )
                // Returns early so the default constraints below are not applied on top.
                return
            }
        }

        val refs = scope.parent
        val top = refs.top
        UiHelpers.linkHorizontal(scope.top, top, 0.0f, 6)
        UiHelpers.linkVertical(scope.end, refs.end, 0.0f, 6)
        scope.visibility = captured as LayoutVisibility
    }

    fun applyAccessibility(helper: AccessibilityHelper) {
        when (caseId) {
            0 -> {
                val label = (captured as AccessibleItem).model.accessibilityLabel
                // With no label the helper is left untouched.
                if (label == null) return

                helper.setLabel(label)
            }

            else -> {
                // Buttons that are already checked get no hint. Unchecked ones are labelled
                // "double tap to select".
                if ((captured as CheckableRadioButton).checked) return

                helper.setLabel(AccessibilityLabels.doubleTapToSelect)
            }
        }
    }
}
