package app.shoppinglist5

/**
 * One-off events of the list details screen that carry no data: share the list, leave for the
 * lists overview, confirm deleting the list, the list was deleted (closes with a result), close;
 * from sending the list to the trolley: sign in (guest), change the shopping method, the age gate.
 */
sealed class ListDetailsEvent : UiEvent() {
    object Share : ListDetailsEvent()
    object ListsOverview : ListDetailsEvent()
    object DeleteList : ListDetailsEvent()
    object ListDeleted : ListDetailsEvent()
    object Dismiss : ListDetailsEvent()
    object RequestAuthorization : ListDetailsEvent()
    object ShowPinDialog : ListDetailsEvent()
    object PelneFen : ListDetailsEvent()
}
