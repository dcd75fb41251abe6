/*
 * Wraps the address book top bar as a function of a Composer and a changed-flags Int, so the bar
 * can be called without a composable lambda. Only onBack is kept; the other constructor arguments
 * are accepted and dropped.
 */
package appbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.address.AddressMutation
import com.dorredor.android.dortatia.R

/** The address form's top bar: the title and a back button; variant names the call site. */
class AppBarContent(
    @Suppress("UNUSED_PARAMETER") type: AddressMutation?,
    private val onBack: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Composer, Int) -> Unit {
    /**
     * Built once per instance and captures onBack; a null onBack leaves the back button tapping to
     * no effect.
     */
    private val content: @Composable () -> Unit = {
        TopAppBar(
            title = { Text(text = stringResource(R.string.delivery_address_book_title)) },
            navigationIcon = {
                IconButton(onClick = { onBack?.invoke() }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
