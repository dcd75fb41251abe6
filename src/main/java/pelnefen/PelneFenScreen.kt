/*
 * The screen reads validation flags and the error message from the view model's state. It keeps
 * the three typed fields locally until confirm packs them into one ValidDate for the view model.
 * Each field accepts only digits up to its own length. The result comes back through the state,
 * which recomposes the error highlighting and message.
 */
package pelnefen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import com.dorredor.android.dortatia.R

/**
 * The age gate: day, month and year fields, the error of the last check and a confirm button.
 * Closing the screen resets the result, which pops it without reporting success.
 */
@Composable
fun PelneFenScreen(viewModel: PelneFenViewModel) {
    // collectAsState recomposes the screen each time the view model publishes a new check result,
    // which updates the per-field error flags and the message.
    val state by viewModel.pelneFenState.collectAsState()
    val focusManager = LocalFocusManager.current
    // remember keeps each field's text across recompositions; without it every recomposition would
    // clear the digits already typed.
    val day = remember { DateFieldState() }
    val month = remember { DateFieldState() }
    val year = remember { DateFieldState() }
    // The same requester is attached to the day field's modifier below and passed to the launched
    // effect.
    val dayFocus = remember { FocusRequester() }
    // Keyed on Unit, the effect runs once when the screen enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) { PelneFenDelayCoroutine(mutableStateOf(true), dayFocus)(this) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        IconButton(onClick = PelneFenExitReference(0, viewModel)) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
        Text(stringResource(R.string.age_gate_screen_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.age_gate_screen_message), style = MaterialTheme.typography.bodyMedium)
        // Weights 1, 1 and 2 give the four-digit year twice the width of the two-digit day or
        // month field.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The arguments are, in order: modifier, label, placeholder, spoken description, digit
            // limit, text state, validity from the last check, keyboard action code, focus manager
            // and test tag; code 6 gives this field a Next key.
            PelneFenDateField(
                Modifier.weight(1f).focusRequester(dayFocus), stringResource(R.string.age_gate_screen_day), "DD", "D D", 2, day,
                state.isValidDay, 6, focusManager, "age_gate_screen_edittext_day",
            )
            PelneFenDateField(
                Modifier.weight(1f), stringResource(R.string.age_gate_screen_month), "MM", "M M", 2, month,
                state.isValidMonth, 6, focusManager, "age_gate_screen_edittext_month",
            )
            // Code 7 gives the year field a Done key, since it is the last field in the row.
            PelneFenDateField(
                Modifier.weight(2f), stringResource(R.string.age_gate_screen_year), "YYYY", "Y Y Y Y", 4, year,
                state.isValidYear, 7, focusManager, "age_gate_screen_edittext_year",
            )
        }
        // errorMessage is a string resource id; null hides the line altogether.
        state.errorMessage?.let {
            Text(stringResource(it), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        // The button is never disabled, so incomplete dates are reported through the error state;
        // for example, day "", month "7" and year "1990" are sent as ValidDate("0", "7", "1990").
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.age_gate_screen_confirm_button),
            iconRes = 0,
            enabled = true,
            onClick = {
                // validateDate parses each field as a number, so an empty field is sent as "0",
                // which gives the "enter your date of birth" message.
                PelneFenConfirmReference(0, viewModel)(
                    ValidDate(day.text().ifEmpty { "0" }, month.text().ifEmpty { "0" }, year.text().ifEmpty { "0" })
                )
            },
        )
    }
}

/**
 * The state is typed Object, but every write in this screen stores a String, so the cast holds.
 */
private fun DateFieldState.text(): String = input.value as String

/**
 * One numeric date field of up to maxLength digits. Next moves focus on and Done clears it.
 */
@Composable
fun PelneFenDateField(
    modifier: Modifier,
    label: String,
    placeholder: String,
    contentDescription: String,
    maxLength: Int,
    state: DateFieldState,
    isValid: Boolean,
    imeAction: Int,
    focusManager: FocusManager,
    testTag: String,
) {
    // The action arrives as its keyboard code: 7 is Done, anything else is taken as Next (6).
    val action = if (imeAction == 7) ImeAction.Done else ImeAction.Next
    // An edit is dropped whole if it is too long or has a non-digit, so with maxLength 2 typing a
    // third digit or pasting "1a" leaves the old text; isError shows the result of the last check,
    // not the current text.
    OutlinedTextField(
        value = state.text(),
        onValueChange = { value -> if (value.length <= maxLength && value.all { it.isDigit() }) state.input.value = value },
        modifier = modifier.testTag(testTag).semantics { this.contentDescription = contentDescription },
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        isError = !isValid,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = action),
        keyboardActions = KeyboardActions(
            onNext = PelneFenDismissHandler(focusManager, 1),
            onDone = PelneFenDismissHandler(focusManager, 0),
        ),
    )
}
