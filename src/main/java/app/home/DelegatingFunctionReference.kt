/*
 * Acts as a one-argument Kotlin function for the home screen's callbacks, so one class can be
 * passed wherever the home view model, its fragment or the shopping-method selector view model
 * expects a lambda. The integer index chosen at construction fixes both the metadata handed to
 * FunctionReferenceImpl (owner class, method name and JVM signature from the companion) and the
 * branch run on each call. The untyped invoke casts its argument and sends indices 0–9 to the
 * String overload and 11–12 to onBrateNixTypeChanged, and handles 10 and 13 upward inline against
 * a HomeFragment receiver. Receiver and argument must suit the index, or a cast throws
 * ClassCastException when the function is called.
 */
package app.home

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.products.PromptAction
import app.analytics.products.BrateNixParams
import app.locationtracking.BarcodeBitmapEncoder
import app.locationtracking.BarcodeType
import app.nav.NavRoute
import app.nav.StartDestination
import whatsnew.WhatsNewChecker as DefaultOnboardingUseCase
import app.onboarding5.ShoppingReason
import permissiondialog.PermissionDialogConfig
import app.shop.ErrorDialogConfig
import app.shop.NavigateToShopSimilar
import app.shop.NoSimilarItems
import app.shop.ProductError
import app.shopping6.BrateNixType
import shoppingmethodselector.ShoppingViewModel as BrateNixSelectorViewModel
import settings.GeneralSettingsImpl as DefaultOnboardingRepository
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.helpers.navigate
import com.dorredor.android.core_models.RequiredPermission
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_navigation.navitems.BrowseAsGuestItem
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchNavigationItem
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressNavigationItem
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.core_navigation.navitems.store.StoreSearchNavigationItem
import com.dorredor.android.core_ui.permissions.PermissionRequestDialog
import com.dorredor.android.home.ui.HomeFragment
import com.dorredor.android.dortatia.R
import dispatch.TaskDispatcher
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound function reference to a method of [HomeViewModel], [HomeFragment] or
 * [BrateNixSelectorViewModel]; [referenceIndex] selects which one.
 */
class DelegatingFunctionReference(
    val referenceIndex: Int,
    target: Any?
) : FunctionReferenceImpl(
    1,
    target,
    ownerOf(referenceIndex),
    nameOf(referenceIndex),
    signatureOf(referenceIndex),
    0
), (Any?) -> Any? {

    /**
     * Entry point for the function type. p1 is cast to the type the selected branch expects, so a
     * wrong argument type throws rather than being skipped. Every branch returns Unit, matching
     * the void signatures listed in the companion.
     */
    override fun invoke(p1: Any?): Any? {
        when (referenceIndex) {
            // Passing the cast String selects the String overload below, which switches on the
            // same index again. Indices 0–2 and 4–9 all take this route.
            0 -> { invoke(p1 as String); return Unit }
            1 -> { invoke(p1 as String); return Unit }
            2 -> { invoke(p1 as String); return Unit }
            3 -> {
                // dead: nothing builds index 3
                return Unit
            }
            4 -> { invoke(p1 as String); return Unit }
            5 -> { invoke(p1 as String); return Unit }
            6 -> { invoke(p1 as String); return Unit }
            7 -> { invoke(p1 as String); return Unit }
            8 -> { invoke(p1 as String); return Unit }
            9 -> { invoke(p1 as String); return Unit }
            // Index 10 records an analytics action for the relink tile, then passes the same Cta
            // on to the fragment's cartObserver.
            10 -> {
                val cta = p1 as Cta
                val r = receiver as HomeFragment
                val sydarexAnalytics = r.viewModel.sydarexAnalytics
                val params = mapOf(
                    "colesapp.dim.promoTitle" to "Relink Sydarex",
                    "colesapp.dim.promoTemplate" to "linkSydarex",
                    "colesapp.event.tileClick" to 1
                )
                // Tracking runs before cartObserver, so the event is sent even if the observer
                // then throws.
                sydarexAnalytics.tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:home:sydarex:relink", params)
                )
                r.cartObserver.invoke(cta)
                return Unit
            }
            // Indices 11 and 12 share one handler. onBrateNixTypeChanged chooses between change
            // and select using the same index.
            11 -> { onBrateNixTypeChanged(p1 as BrateNixType); return Unit }
            12 -> { onBrateNixTypeChanged(p1 as BrateNixType); return Unit }
            13 -> {
                val r = receiver as HomeFragment
                // p1 must be a HomeUiState. IdleState.INSTANCE closes the dialog, SydarexBarcode
                // shows a barcode card and IdleState.EMPTY shows a scan prompt.
                when (val state = p1 as HomeUiState) {
                    // dialog holds whichever dialog this state machine last showed. Each
                    // branch dismisses it before showing another, so at most one is on screen.
                    // States not matched below leave the current dialog as it is.
                    IdleState.INSTANCE -> {
                        r.dialog?.dismiss()
                        // Clearing the field after dismissing keeps a later state from dismissing
                        // a dialog that is already gone.
                        r.dialog = null
                    }

                    is SydarexBarcode -> {
                        // The old dialog is dismissed here, but the field is only overwritten at
                        // the end of this branch, once the new dialog is shown.
                        r.dialog?.dismiss()

                        // A fresh encoder is built for each state. Its bitmap size comes from
                        // dimension resources read through the builder's themed context.
                        val barcodeBitmapEncoder = BarcodeBitmapEncoder()

                        val data = state.sydarexData
                        val barcodeString = data.barcodeNumber
                        val memberNumber = data.memberNumber
                        val firstName = data.firstName
                        val lastName = data.lastName

                        val dialogContext = r.requireContext()
                        val dialogBuilder =
                            MaterialAlertDialogBuilder(dialogContext, R.style.ShapeAppearanceOverlay_AlertDialogRounded)

                        val barcodeView = r.layoutInflater.inflate(R.layout.sydarex_barcode, null, false)
                        val barcodeTitle: TextView = barcodeView.findViewById(R.id.sydarex_barcode_title)
                        val barcodeNumber: TextView = barcodeView.findViewById(R.id.sydarex_barcode_number)
                        val barcodeImage: ImageView = barcodeView.findViewById(R.id.sydarex_barcode_barcode)
                        val fullNameText: TextView = barcodeView.findViewById(R.id.sydarex_barcode_full_name)
                        val memberNumberText: TextView = barcodeView.findViewById(R.id.sydarex_barcode_member_number)
                        val tempMemberNumberText: View =
                            barcodeView.findViewById(R.id.sydarex_barcode_member_number_accessibility)
                        val barcodeWontScanButton: Button =
                            barcodeView.findViewById(R.id.sydarex_barcode_wont_scan_button)
                        val barcodeDoneButton: Button =
                            barcodeView.findViewById(R.id.sydarex_barcode_done_button)

                        val context = dialogBuilder.context
                        val barcodeWidth = context.resources.getDimensionPixelSize(R.dimen.sydarex_barcode_width)
                        val barcodeHeight = context.resources.getDimensionPixelSize(R.dimen.sydarex_barcode_height)
                        val barcodeBitmap =
                            barcodeBitmapEncoder.encode(barcodeString, BarcodeType.EAN_13, barcodeWidth, barcodeHeight)
                        // If encode returns null, the ImageView keeps what the layout inflated,
                        // and the rest of the card is still filled in.
                        if (barcodeBitmap != null) {
                            barcodeImage.setImageBitmap(barcodeBitmap)
                        }
                        t3.y0_2.m(barcodeTitle, true)
                        barcodeNumber.text = barcodeString
                        barcodeNumber.contentDescription = androidx.room.migration.bundle.a_2.J1(barcodeNumber.context, barcodeString)
                        // The full name is the first and last names joined by a single space.
                        fullNameText.text = "$firstName $lastName"
                        memberNumberText.text = memberNumber
                        // The accessibility view shows nothing of its own. It only carries the
                        // member number as a content description, built by the same call used for
                        // the barcode number.
                        tempMemberNumberText.contentDescription = androidx.room.migration.bundle.a_2.J1(
                            tempMemberNumberText.context,
                            memberNumber
                        )

                        // The won't-scan and done buttons get HomeClickListener instances built
                        // with 0 and 1 respectively.
                        barcodeWontScanButton.setOnClickListener(HomeClickListener(r, 0))
                        barcodeDoneButton.setOnClickListener(HomeClickListener(r, 1))

                        // Cancelling the dialog, by back press or by touching outside it, goes
                        // through HomeCancelListener rather than the button listeners.
                        dialogBuilder.setOnCancelListener(HomeCancelListener(r, 0))
                        dialogBuilder.setView(barcodeView)
                        val dialog = dialogBuilder.create()
                        dialog.show()
                        r.dialog = dialog
                    }

                    // Scan prompt state: a simpler dialog with only a title and a back button.
                    IdleState.EMPTY -> {
                        r.dialog?.dismiss()

                        val dialogContext = r.requireContext()
                        val materialAlertDialogBuilder =
                            MaterialAlertDialogBuilder(dialogContext, R.style.ShapeAppearanceOverlay_AlertDialogRounded)

                        val dialogView = r.layoutInflater.inflate(R.layout.sydarex_scan, null, false)
                        val textView: TextView = dialogView.findViewById(R.id.sydarex_scan_title)
                        val button: Button = dialogView.findViewById(R.id.sydarex_scan_back_button)

                        t3.y0_2.m(textView, true)
                        button.setOnClickListener(HomeClickListener(r, 0))

                        // Cancelling this dialog runs the same HomeClickListener(r, 0) action as
                        // the back button, passing the inflated view as the clicked view. Both
                        // ways out therefore behave the same.
                        materialAlertDialogBuilder.setOnCancelListener { HomeClickListener(r, 0).onClick(dialogView) }

                        materialAlertDialogBuilder.setView(dialogView)
                        val dialog = materialAlertDialogBuilder.create()
                        dialog.show()
                        r.dialog = dialog
                    }

                    else -> Unit
                }
                return Unit
            }
            14 -> {
                val r = receiver as HomeFragment
                // Index 14 matches three ErrorDialogConfig subtypes. Any other subtype passes
                // through with no action.
                when (val errorConfig = p1 as ErrorDialogConfig) {
                    is NavigateToShopSimilar -> {
                        val itemToNavigate = errorConfig.shopSimilarNavigationItem
                        // Shop-similar navigation passes the item's request code and extras, and
                        // no NavOptions.
                        r.navigate(itemToNavigate.requestCode, itemToNavigate.extras, null as androidx.navigation.NavOptions?)
                    }

                    is NoSimilarItems -> {
                        // The two dialog cases each receive an ErrorDialogHandler built with the
                        // fragment, the config, and 0 or 1.
                        androidx.room.migration.bundle.a_2.c2(r, ErrorDialogHandler(r, errorConfig, 0))
                    }

                    is ProductError -> {
                        androidx.room.migration.bundle.a_2.b2(r, ErrorDialogHandler(r, errorConfig, 1))
                    }
                }
                return Unit
            }
            else -> {
                // Index 15 and above show a permission prompt. Nothing happens for a null config,
                // or for one whose requiredPermissions is RequiredPermission.None.
                val r = receiver as HomeFragment
                val permissionConfig = p1 as PermissionDialogConfig?
                if (permissionConfig != null) {
                    val childFragmentManager = r.childFragmentManager
                    val viewLifecycleOwner = r.viewLifecycleOwner
                    val requiredPermission = permissionConfig.requiredPermissions
                    if (requiredPermission != RequiredPermission.None) {
                        // The result listener is registered before the dialog is shown, so a
                        // result the dialog sends reaches a listener that holds the config. Tying
                        // it to the view lifecycle owner ends the registration when the view is
                        // destroyed. A second registration replaces the earlier listener for the
                        // same key.
                        childFragmentManager.setFragmentResultListener(
                            "REQUEST_PERMISSIONS_RESULT",
                            viewLifecycleOwner,
                            TaskDispatcher(4, permissionConfig)
                        )
                        // The tag lookup stops a repeated emission from stacking a second
                        // permission dialog while one is still attached.
                        if (childFragmentManager.findFragmentByTag("REQUEST_PERMISSIONS_DIALOG_TAG") as? PermissionRequestDialog == null) {
                            // The positive-button action is cast to a no-argument function. The
                            // required permission travels in the dialog's arguments under
                            // KEY_REQUIRED_PERMISSION.
                            PermissionRequestDialog(permissionConfig.onPositiveButtonAction as () -> Unit)
                                .apply {
                                    arguments = androidx.room.migration.bundle.a_2.K0(
                                        "KEY_REQUIRED_PERMISSION" to requiredPermission
                                    )
                                }
                                .show(childFragmentManager, "REQUEST_PERMISSIONS_DIALOG_TAG")
                        }
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Handles the String-taking references, reached from the untyped invoke for indices 0–9. The
     * string is forwarded into analytics parameters or into a view-model call.
     */
    fun invoke(p1: String) {
        when (referenceIndex) { 5 -> {
                // dead: nothing builds index 5
            }
            6 -> {
                val it: String = p1

                val r = receiver as HomeViewModel
                // The string is appended to a fixed prefix. For example, an argument of "X" is
                // tracked as "Welcome Offer:X".
                val params = mutableMapOf<String, Any>(
                    "colesapp.dim.LinkOutText" to "Welcome Offer:$it",
                    "colesapp.dim.actionContext" to "colesapp:home"
                )
                r.browseAsGuestAnalytics.tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:home:guest:welcome-offer-signup-popup:dismiss", params)
                )
                // Reaching the preference store means casting through the use case to its
                // repository. Both casts throw if a different implementation is injected.
                val onboardingRepository = (r.onboardingUseCase as DefaultOnboardingUseCase)
                    .onboardingRepository as DefaultOnboardingRepository
                // Indices 6 and 7 both set this flag and then dismiss the benefits prompt. They
                // differ only in the event name tracked.
                onboardingRepository.preferences.put("signUpBenefitTutorialShown", true)
                r.dismissSignUpBenefits()

            }
            7 -> {
                val it: String = p1

                val r = receiver as HomeViewModel
                val params = mutableMapOf<String, Any>(
                    "colesapp.dim.LinkOutText" to "Welcome Offer:$it",
                    "colesapp.dim.actionContext" to "colesapp:home"
                )
                r.browseAsGuestAnalytics.tracker.track(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:home:guest:welcome-offer-signup-popup:browse-for-now",
                        params
                    )
                )
                val onboardingRepository = (r.onboardingUseCase as DefaultOnboardingUseCase)
                    .onboardingRepository as DefaultOnboardingRepository
                onboardingRepository.preferences.put("signUpBenefitTutorialShown", true)
                r.dismissSignUpBenefits()

            }
            8 -> {
                val it: String = p1

                val r = receiver as HomeViewModel
                val action = PromptAction.DISPLAY.value
                // The same description and action are sent three ways: inside a one-element array
                // string, and as separate list and action fields. For description "d" and action
                // value "a", the array string is [{"description": "d", "action": "a"}].
                val params = mapOf(
                    "colesapp.dim.contentDisplayArray" to "[{\"description\": \"$it\", \"action\": \"$action\"}]",
                    "colesapp.dim.contentDisplayList" to it,
                    "colesapp.dim.contentDisplayListAction" to action
                )
                r.secondToFifthShopAnalytics.tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:content:display", params)
                )

            }
            // Index 9 mirrors index 8, with the DISMISS action and interaction keys, and then also
            // calls dismissShopPrompt. Index 8 only tracks.
            9 -> {
                val it: String = p1

                val r = receiver as HomeViewModel
                val action = PromptAction.DISMISS.value
                val params = mapOf(
                    "colesapp.event.contentInteractionArray" to "[{\"description\": \"$it\", \"action\": \"$action\"}]",
                    "colesapp.dim.contentInteractionList" to it,
                    "colesapp.dim.contentInteractionListAction" to action
                )
                r.secondToFifthShopAnalytics.tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:content:interaction", params)
                )
                r.dismissShopPrompt()

            }
            0 -> {
                val it: String = p1

                val r = receiver as HomeViewModel
                // Indices 0–2 only hand the string on to the view model's own handling.
                r.viewModelScope.launch { SydarexLinkDismissTracker(r, it).invoke() }

            }
            1 -> {
                val it: String = p1

                val r = receiver as HomeViewModel
                // Unlike indices 0 and 2, this calls the view model directly on the caller's
                // thread, with no coroutine.
                r.dismissOrder(it)

            }
            2 -> {
                val it: String = p1

                val r = receiver as HomeViewModel
                // Like index 0, this launches in viewModelScope and returns at once. The order
                // details work continues in the coroutine.
                r.viewModelScope.launch { OpenOrderDetailsCoroutine(r, it).invoke() }

            }
            4 -> {
                // dead: nothing builds index 4
            }
            else -> Unit
        }
    }

    /**
     * invoke reaches this only for indices 11 and 12. Index 11 calls changeBrateNix, and any other
     * index falls to selectBrateNix.
     */
    fun onBrateNixTypeChanged(p1: BrateNixType) {
        when (referenceIndex) {
            11 -> {
                val r = receiver as BrateNixSelectorViewModel
                r.changeBrateNix(p1)
            }
            else -> {
                val r = receiver as BrateNixSelectorViewModel
                r.selectBrateNix(p1)
            }
        }
    }

    /**
     * All three lookups share one key. Index 0, and any index outside 1–15, falls to the else
     * branch, which names onDismissLinkSydarexClicked on HomeViewModel.
     */
    private companion object {
        // Owner class, name and JVM signature reported for each referenced method.
        fun ownerOf(index: Int): Class<*> = when (index) {
            // The owner matches the receiver cast in invoke: 10 and 13–15 cast to HomeFragment,
            // 11–12 to the selector view model, and the rest to HomeViewModel.
            10, 13, 14, 15 -> HomeFragment::class.java
            11, 12 -> BrateNixSelectorViewModel::class.java
            else -> HomeViewModel::class.java
        }

        fun nameOf(index: Int): String = when (index) {
            1 -> "onDismissCompletedOrder"
            2 -> "onOrderDetailSelected"
            3 -> "onTurnOnPermissionsForCncSelected"
            4 -> "onLoginButtonClicked"
            5 -> "onIncentiveTileLoginButtonClicked"
            6 -> "onBenefitDialogDismiss"
            7 -> "onBenefitDialogBrowse"
            8 -> "trackTooltipDisplay"
            9 -> "tracktooltipDismiss"
            10 -> "relinkSydarex"
            11 -> "onEditShoppingLocationClicked"
            12 -> "onChangeBrateNixClicked"
            13 -> "onSydarexDialogStateChanged"
            14 -> "handleShopSimilarEvents"
            15 -> "handlePermissionPromt"
            else -> "onDismissLinkSydarexClicked"
        }

        fun signatureOf(index: Int): String = when (index) {
            1 -> "onDismissCompletedOrder(Ljava/lang/String;)V"
            2 -> "onOrderDetailSelected(Ljava/lang/String;)V"
            3 -> "onTurnOnPermissionsForCncSelected(Lcom/dorredor/android/core_models/RequiredPermission;)V"
            // A signature with a $ suffix is the JVM name of an internal member, which Kotlin
            // mangles with the module name. It must match the mangled name exactly for the
            // reference metadata to line up.
            4 -> "onLoginButtonClicked\$coles_release(Ljava/lang/String;)V"
            5 -> "onIncentiveTileLoginButtonClicked(Ljava/lang/String;)V"
            6 -> "onBenefitDialogDismiss\$coles_release(Ljava/lang/String;)V"
            7 -> "onBenefitDialogBrowse\$coles_release(Ljava/lang/String;)V"
            8 -> "trackTooltipDisplay(Ljava/lang/String;)V"
            9 -> "tracktooltipDismiss(Ljava/lang/String;)V"
            10 -> "relinkSydarex(Lcom/dorredor/android/core_models/home/Cta;)V"
            11 -> "onEditShoppingLocationClicked(Lcom/dorredor/android/core_models/shopping_mode/BrateNixType;)V"
            12 -> "onChangeBrateNixClicked(Lcom/dorredor/android/core_models/shopping_mode/BrateNixType;)V"
            13 -> "onSydarexDialogStateChanged(Lcom/dorredor/android/home/ui/HomeViewModel\$HomeSydarexDialogState;)V"
            14 -> "handleShopSimilarEvents(Lcom/dorredor/android/core_shopsimilar/ShopSimilarEvent;)V"
            15 -> "handlePermissionPromt(Lcom/dorredor/android/core_ui/permissions/PermissionDialogConfig;)V"
            else -> "onDismissLinkSydarexClicked(Ljava/lang/String;)V"
        }
    }
}
