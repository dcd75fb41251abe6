/*
 * Holds a call to AddressTextField. The constructor captures every argument, plus the caller's
 * changed and defaults bit words, and invoke replays the same call on whichever Composer it
 * receives. Keeping the values in fields lets the text field be composed again later with exactly
 * the inputs of the earlier call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.address

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.VisualTransformation
import app.forms.AddressTextField

public class ItemRowContentLambda(
  private val modifier: Modifier,
  private val value: String,
  private val label: String,
  private val placeholder: String,
  private val errorMessage: String,
  private val enabled: Boolean,
  private val readOnly: Boolean,
  private val isError: Boolean,
  private val keyboardOptions: KeyboardOptions,
  private val onValueChange: Function1<Any?, Unit>,
  private val onFocusChanged: Function1<Any?, Unit>,
  private val onClear: Function0<Unit>,
  private val onImeAction: Function1<Any?, Unit>,
  private val onTrailingIconClick: Function0<Unit>,
  private val singleLine: Boolean,
  private val showClearIcon: Boolean,
  private val trailingIcon: Function2<Composer, Int, Unit>,
  private val maxLength: Int,
  private val requestFocus: Boolean,
  private val focusRequester: FocusRequester,
  private val nextFocusRequester: FocusRequester,
  private val contentDescription: String,
  private val testTag: String,
  private val helperText: String,
  private val showHelper: Boolean,
  private val visualTransformation: VisualTransformation,
  private val changed: Int,
  private val changed1: Int,
  private val changed2: Int,
  private val defaults: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The Int argument is never read; only the Composer is used, and every captured value is
   * forwarded in constructor order.
   */
  public override fun `invoke`(p0: Composer, p1: Int) {
    // OR-ing 1 into the first changed word marks this as a forced call, so the field recomposes
    // instead of skipping. The other changed words go through updateChangedFlags without that bit,
    // and defaults is passed unchanged.
    AddressTextField(
      modifier,
      value,
      label,
      placeholder,
      errorMessage,
      enabled,
      readOnly,
      isError,
      keyboardOptions,
      onValueChange,
      onFocusChanged,
      onClear,
      onImeAction,
      onTrailingIconClick,
      singleLine,
      showClearIcon,
      trailingIcon,
      maxLength,
      requestFocus,
      focusRequester,
      nextFocusRequester,
      contentDescription,
      testTag,
      helperText,
      showHelper,
      visualTransformation,
      p0,
      updateChangedFlags(changed or 1),
      updateChangedFlags(changed1),
      updateChangedFlags(changed2),
      defaults,
    )
  }
}
