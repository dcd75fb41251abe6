/*
 * Click handler for suggestion lists. It updates the shared state, clears focus and then forwards
 * the tapped item to onSelect; classId chooses the item type.
 */
package app.address

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.address2.DeliveryAddressSuggestion
import app.ui.model.UIModelSuburbItem

public class SuggestionClickLambda(
  private val focusManager: FocusManager,
  private val onSelect: Function1<Any?, Unit>,
  private val state: MutableState<Any?>,
  private val classId: Int,
) : Function1<Any, Unit> {
  public override fun `invoke`(p0: Any) {
    when (classId) {
      0 -> {
        val suggestion = p0 as DeliveryAddressSuggestion
        // For an address suggestion, the state is set to false before the callback runs.
        state.value = false
        focusManager.clearFocus()
        onSelect.`invoke`(suggestion)
      }
      
      else -> {
        val item = p0 as UIModelSuburbItem
        // For a suburb item, the state takes the item's text instead.
        state.value = item.text
        focusManager.clearFocus()
        onSelect.`invoke`(item)
      }
      
    }
  }
}
