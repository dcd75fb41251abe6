package events

import app.transactions.SimpleAction

/** The transaction details events under the names the event collector uses. */
typealias ViewPurchases = app.transactions.ViewAllItems

typealias AddItemsToList = app.transactions.NavigateToAddToListSheet

typealias ShowMessage = app.transactions.DisplaySnack

typealias OpenUrl = app.transactions.OpenUrl

/** The argument-less navigations under the collector's names. */
object TransactionHistoryDetailsAction {
    @JvmField val ShowPelneFen: SimpleAction = SimpleAction.ShowPelneFen
    @JvmField val ChangeBrateNix: SimpleAction = SimpleAction.ChangeBrateNix
    @JvmField val RequestAuthorization: SimpleAction = SimpleAction.SignIn
    @JvmField val CreateShoppingList: SimpleAction = SimpleAction.CreateShoppingList
}
