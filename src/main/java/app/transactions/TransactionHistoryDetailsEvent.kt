package app.transactions

import app.navigation.ScreenArguments
import app.ui.effects.UiText
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem

/** One-off events of the transaction details screens, carried out by the fragment. */
sealed class TransactionHistoryDetailsEvent {
    /** Shows a snackbar with the message. */
    class DisplaySnack(val message: UiText) : TransactionHistoryDetailsEvent()
}

typealias DisplaySnack = TransactionHistoryDetailsEvent.DisplaySnack

/** Opens a destination with its arguments. */
class Navigate(val destination: ScreenArguments) : TransactionHistoryDetailsEvent()

/** Opens the purchased items of the transaction. */
class ViewAllItems(val transactionId: String) : TransactionHistoryDetailsEvent()

/** Opens the sheet that adds the purchased products to a shopping list. */
class NavigateToAddToListSheet(
    val products: List<AddItemsToListNavigationItem.AddItemsToListNavigationBundle.Product>,
) : TransactionHistoryDetailsEvent()

/** Opens the dialler with the store's phone number. */
class AttemptToDial(val phoneNumber: String) : TransactionHistoryDetailsEvent()

/** Opens a web page. */
class OpenUrl(val url: String) : TransactionHistoryDetailsEvent()

/**
 * Navigations without arguments. The companion is the age gate (restricted items sent to the
 * trolley), so the bare name SimpleAction stands for it.
 */
sealed class SimpleAction : TransactionHistoryDetailsEvent() {
    object ChangeBrateNix : SimpleAction()

    /** The guest has to sign in first. */
    object SignIn : SimpleAction()

    object CreateShoppingList : SimpleAction()

    companion object ShowPelneFen : SimpleAction()
}

/** Reloads the details, for whoever consumes it. */
sealed class TransactionDetailsEvent : TransactionHistoryDetailsEvent() {
    object REFRESH : TransactionDetailsEvent()
}
