/*
 * Supplies the sign-in prompt's two button labels as row content, each a text read from string
 * resources in the theme's button style.
 */
package app.shoppinglists

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorredor.android.dortatia.R

/** The sign-in prompt's button labels: log in, and cancel. */
object AuthPromptButtonContent {
    /**
     * Built once with the object and reused; the string is resolved at each composition, so it
     * follows the current configuration.
     */
    val primary: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.authentication_prompt_dialog_ok_button_label), style = MaterialTheme.typography.button)
    }

    val secondary: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.authentication_prompt_dialog_cancel_button_label), style = MaterialTheme.typography.button)
    }
}
