// Host of the age gate's composables in their compiled form (explicit Composer and changed flags); each hands on to the screen's Kotlin composables in pelnefen.
package agegateui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;

import pelnefen.DateFieldState;
import pelnefen.PelneFenScreenKt;

public final class PelneFenComponents {
    private PelneFenComponents() {
    }

    /**
     * One date field with its label, placeholder, content description, length, validity, keyboard
     * action and test tag.
     */
    public static void DateEntryForm(Modifier modifier, String label, String placeholder, String contentDescription,
            int maxLength, DateFieldState state, boolean isValid, int imeAction, FocusManager focusManager, String testTag,
            Composer composer, int changed) {
        PelneFenScreenKt.PelneFenDateField(modifier, label, placeholder, contentDescription, maxLength, state, isValid,
                imeAction, focusManager, testTag, composer, changed);
    }

    /**
     * A bare date field: no label, placeholder or content description. Only the force bit of the
     * changed flags is passed on, as the arguments stand in other places.
     */
    public static void DateEntryField(int maxLength, DateFieldState state, boolean isValid, int imeAction,
            FocusManager focusManager, String testTag, Composer composer, int changed) {
        PelneFenScreenKt.PelneFenDateField(Modifier.Companion, "", "", "", maxLength, state, isValid, imeAction,
                focusManager, testTag, composer, changed & 1);
    }
}
