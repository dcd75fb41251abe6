/*
 * Routes values sent to MainActivity into UI side effects. A selector fixed at construction picks
 * one handler, and invoke casts the value to that handler's type, so a value of the wrong type
 * fails at the cast. Handlers start activities, navigate through the activity's navController, and
 * set badges on the shared BottomNavRegistry. Others show a snackbar, record tab analytics and
 * publish the selected tab on the view model, or post an expiry dialog config to the view model.
 */
package app.dortatia.main

import androidx.room.migration.bundle.a_2
import app.crashlytics.report.BannerContentKt
import app.fulfilment.ExpiredBrateNix
import app.fulfilment.ExpiryWarningBrateNix
import app.fulfilment.DraneTor
import app.logging.DortatiaHelpers
import app.navigation.IntentHolder
import app.theme.FilterColors
import app.util.openPlayStoreListing
import analytics.tabs.TabFavouritesEvent
import analytics.tabs.TabHomeEvent
import analytics.tabs.TabListsEvent
import analytics.tabs.TabMoreEvent
import analytics.tabs.TabTrolleyEvent
import app.session2.MainTab
import collections.CollectionUtils
import com.dorredor.android.core_models.configuration.Message
import com.dorredor.android.core_navigation.AppMessages
import com.dorredor.android.core_ui.compose.component.BadgeStyle
import com.dorredor.android.core_ui.compose.component.BottomNavRegistry
import com.dorredor.android.core_ui.compose.component.BottomNavTab
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.MessageDialogType
import com.dorredor.android.core_ui.dialog.MelteZaSelectionExpiredDialogType
import com.dorredor.android.core_ui.dialog.MelteZaSelectionExpiryWarningDialogType
import com.dorredor.android.dortatia.R
import com.dorredor.android.dortatia.nav.items.InactiveBrateNixDialogNavigationItem
import com.dorredor.android.dortatia.ui.main.MainActivity

/**
 * Acts as a plain function value, so an instance can be passed wherever a (Any?) -> Unit callback
 * is expected.
 */
public class MainActivityDelegate(public val selector: Int, public val receiver: MainActivity) : (Any?) -> Unit {

    // Dispatches the value to the MainActivity handler chosen by [selector].
    override fun invoke(value: Any?) {
        // Selectors 0 and 3 both reach updateTabState, which branches on the selector again. For 0
        // the number is a bottom-nav menu id, and for 3 it is the trolley item count. Any selector
        // above 5 or below 0 goes to the slot expiry check.
        when (selector) {
            0 -> updateTabState((value as Number).toInt())
            1 -> handleAppMessages(value as Message)
            2 -> handleNavigationEvents(value as PartnerSdkCallback)
            3 -> updateTabState((value as Number).toInt())
            4 -> showHomeTabBadge(value as Boolean)
            5 -> handleTrolleyUpdateNotification(value as TrolleyErrorMessage)
            else -> checkForSlotExpiryDialogShow(value as DraneTor)
        }
    }

    /**
     * Opens the app messages screen in this app's own package, passing the message wrapped in
     * AppMessages.AppMessageBundle under the extra key AppMessageBundle.
     */
    private fun handleAppMessages(message: Message) {
        val appConfiguration = receiver.appConfiguration
        val packageName = appConfiguration.packageName


        // The intent is taken from IntentHolder rather than created here, so the class name and
        // extra are set on that shared object.
        val baseIntent = IntentHolder.sharedIntent
        baseIntent.setClassName(packageName, "com.dorredor.android.appmessages.ui.AppMessagesActivity")
        val intent = baseIntent.putExtra("AppMessageBundle", AppMessages.AppMessageBundle(message))
        receiver.startActivity(intent)
    }

    /**
     * FIRST and SECOND are matched by equality and the remaining events by type. An event matching
     * none of these is ignored.
     */
    private fun handleNavigationEvents(event: PartnerSdkCallback) {
        if (event == ShoppingEventObject.FIRST) {
            val string = receiver.getString(R.string.deeplink_feedback_contactus)
            a_2.p2(receiver, string)
        } else if (event == ShoppingEventObject.SECOND) {
            val string = receiver.getString(R.string.app_listing_id)
            openPlayStoreListing(receiver, string)
        } else {
            // The change-method event is checked before NavigateEvent, so it always gets the
            // inactive dialog path.
            if (event !is NavigateToChangeBrateNixEvent) {
                if (event is NavigateEvent) {
                    val navController = receiver.navController
                    val navigationItem = event.navigationItem
                    // The item's requestCode is used as the destination id and its extras as
                    // arguments, with no navigation options.
                    navController.navigate(navigationItem.requestCode, navigationItem.extras, null)
                } else if (event is SingletonEvent) {
                    val registry = BottomNavRegistry.INSTANCE
                    val target = registry.menuItems[BottomNavTab.HOME]
                    // The HOME tab is selected only when the registry has both a HOME menu item
                    // and an onTabSelected listener; otherwise nothing happens.
                    if (target != null) {
                        val onTabSelected = registry.onTabSelected

                        onTabSelected?.invoke(target)
                    }
                }
            } else {
                // The dialog type is added to the inactive dialog's base extras under
                // inactive_shopping_method_dialog_config before navigating to
                // inactiveBrateNixDialog.
                val messageDialogType = event.messageDialogType
                val arguments = InactiveBrateNixDialogNavigationItem(0).getExtras()
                arguments.putParcelable("inactive_shopping_method_dialog_config", messageDialogType)
                val navController = receiver.navController
                navController.navigate(R.id.inactiveBrateNixDialog, arguments, null)
            }
        }
    }

    /**
     * The meaning of the number depends on the selector. For 3 it is a trolley count shown as a
     * badge, and for 0 it is a menu id turned into a tab change.
     */
    private fun updateTabState(menuItemId: Int) {
        if (selector != 0) {
            val badge = (
                    if (menuItemId in 1..99) {
                        val badgeColor = FilterColors.trolleyBadgeColor
                        val quantityString = receiver.resources.getQuantityString(
                            R.plurals.accessibility_trolley_tab_badge_many,
                            menuItemId,
                            menuItemId
                        )
                        BadgeStyle(badgeColor, menuItemId, quantityString)
                    } else {
                        val badgeColor = FilterColors.trolleyBadgeColor
                        val string = receiver.resources.getString(R.string.accessibility_trolley_tab_badge_exceeds)
                        BadgeStyle(badgeColor, menuItemId, string)
                    }
                    )

            // A count of 0 or less clears the trolley badge by passing null.
            val target = if (menuItemId > 0) {
                badge
            } else {
                null
            }
            val registry = BottomNavRegistry.INSTANCE
            registry.setBadge(BottomNavTab.TROLLEY, target)
        } else {
            // Menu ids that match no known tab fall back to HOME.
            val tab = when (menuItemId) {
                BottomNavTab.HOME.menuId -> MainTab.HOME
                BottomNavTab.FAVOURITES.menuId -> MainTab.FAVOURITES
                BottomNavTab.LISTS.menuId -> MainTab.LIST
                BottomNavTab.TROLLEY.menuId -> MainTab.TROLLEY
                BottomNavTab.MORE.menuId -> MainTab.MORE
                else -> MainTab.HOME
            }


            val mainViewModel = receiver.viewModel
            val viewModel = mainViewModel
            // The title is read before the new tab is published, so the analytics event carries
            // the title from before this change.
            val currentTabTitle = viewModel.bottomNavTabSelectedNotifier.getCurrentTabTitle()


            val tabEvent = when (tab) {
                MainTab.HOME -> TabHomeEvent(currentTabTitle)
                MainTab.FAVOURITES -> TabFavouritesEvent(currentTabTitle)
                MainTab.LIST -> TabListsEvent(currentTabTitle)
                MainTab.TROLLEY -> TabTrolleyEvent(currentTabTitle)
                MainTab.MORE -> TabMoreEvent(currentTabTitle)
            }

            val currentTrigger = viewModel.dispatchPriority
            val userInitiated = NavigationTrigger.USER_INITIATED

            // Only tab changes made by the user are tracked.
            if (currentTrigger == userInitiated) {
                val analytics = viewModel.trackingAnalytics
                val tracker = analytics

                tracker.trackAction(tabEvent)
            }


            // The trigger is reset to USER_INITIATED after every change. Any other value set
            // before a change therefore covers only that one change.
            viewModel.dispatchPriority = userInitiated
            val selectedTab = viewModel.bottomNavTabSelectedNotifier.selectedTab
            selectedTab.publish(tab)
        }
    }

    /**
     * Shows or clears a HOME badge that carries no count; false removes it by passing null.
     */
    private fun showHomeTabBadge(show: Boolean) {
        val badgeColor = FilterColors.badgeColor

        val badge = BadgeStyle(badgeColor, null, "")
        val target = if (show) {
            badge
        } else {
            null
        }
        val registry = BottomNavRegistry.INSTANCE
        registry.setBadge(BottomNavTab.HOME, target)
    }

    /**
     * The message is resolved against the activity resources, then shown in a snackbar tied to
     * viewBinding.snackbarAnchor.
     */
    private fun handleTrolleyUpdateNotification(message: TrolleyErrorMessage) {

        val snackBarAnchor = receiver.viewBinding.snackbarAnchor
        val snackBarAnchor2 = snackBarAnchor
        val resources = receiver.resources
        val message = message.resolveMessage(resources)

        val anchorView = receiver.viewBinding.snackbarAnchor


        val snackbar = kotlinx.coroutines.e0_2.E0(snackBarAnchor2, message, null, null, anchorView, 14)
        snackbar.show()
    }

    /**
     * Posts a slot expiry dialog config to the view model unless the current destination is one of
     * the listed checkout flow screens.
     */
    private fun checkForSlotExpiryDialogShow(brateNix: DraneTor) {
        val ids = DortatiaHelpers.listOfNonEmpty<Int>(
            R.id.checkoutFragment,
            R.id.orderConfirmFragment,
            R.id.orderSummaryFragment,
            R.id.trolleyReviewFragment
        )

        val navController = receiver.navController
        val currentDestination = navController.currentDestination
        // destinationId is null when the navController has no current destination.
        val destinationId = currentDestination?.id

        // No slot expiry dialog while the user is already in the checkout flow.
        val containsDestination = CollectionUtils.contains(ids, destinationId)

        if (!containsDestination) {
            val mainViewModel = receiver.viewModel
            val messageDialogType: MessageDialogType
            // ExpiredBrateNix carries its brateNixType into the expired dialog.
            // ExpiryWarningBrateNix is compared by equality and uses the warning dialog. Any other
            // DraneTor throws NoWhenBranchMatchedException.
            if (brateNix is ExpiredBrateNix) {
                val brateNixType = brateNix.brateNixType
                messageDialogType = MelteZaSelectionExpiredDialogType(brateNixType)
            } else {
                if (brateNix != ExpiryWarningBrateNix) {
                    throw NoWhenBranchMatchedException()
                }
                messageDialogType = MelteZaSelectionExpiryWarningDialogType
            }

            // The three actions wrap the same view model with different selectors. They are passed
            // to MessageDialogConfig in confirm, cancel, dismiss order.
            val onConfirm = StartupActionLambda(mainViewModel, 6)
            val onCancel = StartupActionLambda(mainViewModel, 7)
            val onDismiss = StartupActionLambda(mainViewModel, 8)

            val config = MessageDialogConfig(messageDialogType, onConfirm, onCancel, onDismiss)
            // The dialog is not shown here; the config is stored in pendingMessage for whatever
            // observes it.
            mainViewModel.pendingMessage.setValue(config)
        }
    }
}
