/*
 * Holds a call to AddressForm. It captures every form value, text and error code, three State
 * holders and the callbacks, together with four changed bit words, and invoke repeats the call on
 * the Composer it is given. This lets the whole form be composed again with the same inputs as the
 * earlier call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.address

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags

public class ScreenContentLambda(
  private val model: AddressFormModel,
  private val title: String,
  private val isLoading: Boolean,
  private val isEditing: Boolean,
  private val selectedIndex: Int,
  private val streetText: String,
  private val streetError: Int,
  private val suburbText: String,
  private val suburbError: Int,
  private val postcodeText: String,
  private val postcodeError: Int,
  private val stateText: String,
  private val stateError: Int,
  private val suggestionsState: State<*>,
  private val suburbsState: State<*>,
  private val expandedState: State<*>,
  private val onStreetChange: Function1<Any?, Unit>,
  private val onSuburbChange: Function1<Any?, Unit>,
  private val onPostcodeChange: Function1<Any?, Unit>,
  private val onSave: Function0<Unit>,
  private val onStateChange: Function1<Any?, Unit>,
  private val onSuggestionClick: Function1<Any?, Unit>,
  private val onSuburbClick: Function1<Any?, Unit>,
  private val onFocusChange: Function1<Any?, Unit>,
  private val onDeliveryNotesChange: Function1<Any?, Unit>,
  private val onInstructionsChange: Function1<Any?, Unit>,
  private val onBack: Function0<Unit>,
  private val onDelete: Function0<Unit>,
  private val onCancel: Function0<Unit>,
  private val onTypeChange: Function1<Any?, Unit>,
  private val onDefaultChange: Function1<Any?, Unit>,
  private val onDismissError: Function0<Unit>,
  private val onRetry: Function0<Unit>,
  private val changed: Int,
  private val changed1: Int,
  private val changed2: Int,
  private val changed3: Int,
) : Function2<Composer, Int, Unit> {
  // The Int argument is ignored. Values are passed by position, so their order must match
  // AddressForm's parameter list exactly.
  public override fun `invoke`(p0: Composer, p1: Int) {
    // The first changed word gets its lowest bit set, which marks a forced call so the form is not
    // skipped. The other three words pass through updateChangedFlags without it, and no defaults
    // word is passed here.
    AddressForm(
      model,
      title,
      isLoading,
      isEditing,
      selectedIndex,
      streetText,
      streetError,
      suburbText,
      suburbError,
      postcodeText,
      postcodeError,
      stateText,
      stateError,
      suggestionsState,
      suburbsState,
      expandedState,
      onStreetChange,
      onSuburbChange,
      onPostcodeChange,
      onSave,
      onStateChange,
      onSuggestionClick,
      onSuburbClick,
      onFocusChange,
      onDeliveryNotesChange,
      onInstructionsChange,
      onBack,
      onDelete,
      onCancel,
      onTypeChange,
      onDefaultChange,
      onDismissError,
      onRetry,
      p0,
      updateChangedFlags(changed or 1),
      updateChangedFlags(changed1),
      updateChangedFlags(changed2),
      updateChangedFlags(changed3),
    )
  }
}
