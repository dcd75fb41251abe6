/*
 * Routes a view click to one of several callbacks, with the integer action choosing the branch.
 * Each branch casts receiver and argument to the types it expects, then passes the argument, or a
 * field of it, to a function held by the receiver. Whoever builds the listener must pair the
 * action with a receiver and argument of matching types. Kinds 24 to 26 first check whether their
 * card or checkbox is already checked and do nothing if it is.
 */
package app.ui.actions

import android.view.View
import app.checkout.databinding.DateSlotBindingBase as DaySelectorBinding
import app.checkout.databinding.AbstractSlotBinding as SlotTagBinding
import app.checkout.BaggingUiModel
import app.checkout.DayUiModel
import app.checkout.SlotUiModel
import com.facebook.d_2
import com.google.android.material.card.MaterialCardView
import app.searchhistory.SearchHistoryDelegate
import app.screen.tag.SearchSuggestionsDelegate
import app.screen.tag.SearchSuggestionsDelegateContent
import app.screen.tag.SearchTermAddToListDelegate
import app.config.values.SearchSuggestionContent as SearchContent
import app.config.values.SearchSuggestionDelegate as SearchContentDelegate
import app.config.values.SearchHistoryDelegate as SearchTermDelegate
import app.lordania.OrderPermissionsDelegate
import app.lordania.PermissionItem

/**
 * Shared click listener: [action] selects which handler runs with [receiver] and [argument].
 */
class ClickActionListener(val receiver: Any?, val action: Int, val argument: Any) :
    View.OnClickListener {
    /**
     * The listener holds no state of its own, so the same receiver and argument are used on every
     * click.
     */
    override fun onClick(view: View) {
        // Each branch casts with as, so a receiver or argument of the wrong type throws
        // ClassCastException when the view is clicked, not when the listener is built.
        when (action) {
            0 -> {
                // dead: nothing builds kind 0
            }
            1 -> {
                // dead: nothing builds kind 1
            }
            2 -> {
                // dead: nothing builds kind 2
            }
            3 -> {
                // dead: nothing builds kind 3
            }
            4 -> {
                val handler = receiver as SearchTermDelegate
                val searchTerm = argument as String
                // The raw string is passed straight through, with no trimming or empty check.
                handler.onClick.invoke(searchTerm)
            }
            5 -> {
                val handler = receiver as SearchContentDelegate
                val model = argument as SearchContent
                // Only the searchSuggestion field of the model reaches the callback, and the rest
                // of the model is dropped.
                handler.onClick.invoke(model.searchSuggestion)
            }
            6 -> {
                val delegate = receiver as OrderPermissionsDelegate
                val content = argument as PermissionItem
                // The navigator receives the permission field, not the whole PermissionItem.
                delegate.navigator.invoke(content.permission)
            }
            7 -> {
                // Because of erasure, this cast checks only that receiver is a one-argument
                // function, so a wrong parameter type fails later, inside the lambda.
                val onTurnOnPermissionClicked = receiver as (Any?) -> Unit
                val storeNearMeResultItem = argument as PermissionItem
                onTurnOnPermissionClicked.invoke(storeNearMeResultItem.permission)
            }
            8 -> {
                // dead: nothing builds kind 8
            }
            9 -> {
                // dead: nothing builds kind 9
            }
            10 -> {
                // dead: nothing builds kind 10
            }
            11 -> {
                // dead: nothing builds kind 11
            }
            12 -> {
                // dead: nothing builds kind 12
            }
            13 -> {
                // dead: nothing builds kind 13
            }
            14 -> {
                // dead: nothing builds kind 14
            }
            15 -> {
                val delegate = receiver as SearchHistoryDelegate
                val searchTerm = argument as String
                delegate.searchHistoryClickHandler.invoke(searchTerm)
            }
            16 -> {
                val delegate = receiver as SearchSuggestionsDelegate
                val content = argument as SearchSuggestionsDelegateContent
                // Unlike the other search kinds, this one forwards three values: the suggestion,
                // its correlation id and its index.
                delegate.clickListener.invoke(content.searchSuggestion, content.correlationId, content.index)
            }
            17 -> {
                val delegate = receiver as SearchTermAddToListDelegate
                val searchTerm = argument as String
                delegate.clickListener.invoke(searchTerm)
            }
            18 -> {
                // dead: nothing builds kind 18
            }
            19 -> {
                // dead: nothing builds kind 19
            }
            20 -> {
                // dead: nothing builds kind 20
            }
            21 -> {
                // dead: nothing builds kind 21
            }
            22 -> {
                // dead: nothing builds kind 22
            }
            23 -> {
                // dead: nothing builds kind 23
            }
            24 -> {
                val binding = receiver as d_2
                val slot = argument as BaggingUiModel
                // If the card is already checked, the method returns early, so tapping the
                // selected option again does not run optionSelectionState a second time.
                if ((binding.c as MaterialCardView).isChecked) return
                val action = slot.optionSelectionState
                // The safe call skips the click when the model has no action set.
                action?.invoke()
            }
            25 -> {
                val binding = receiver as DaySelectorBinding
                val day = argument as DayUiModel
                // This uses the same guard as kind 24, so a day that is already selected ignores
                // further taps.
                if (binding.cardView.isChecked) return
                val action = day.pendingAction
                action?.invoke()
            }
            26 -> {
                val binding = receiver as SlotTagBinding
                val slot = argument as SlotUiModel
                // Kind 26 checks a checkbox rather than a card, but keeps the same rule that a
                // checked item does not run its callback again.
                if (binding.slotCheckBox.isChecked) return
                val action = slot.callback
                action?.invoke()
            }
            27 -> {
                // dead: nothing builds kind 27
            }
            28 -> {
                // dead: nothing builds kind 28
            }
            else -> {
                // dead: nothing builds any kind above 28
            }
        }
    }
}
