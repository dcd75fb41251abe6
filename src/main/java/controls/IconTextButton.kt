/*
 * Wraps OutlinedButton so that the loading flag both disables it and swaps its contents: a small
 * spinner alone while loading, otherwise icon, gap and the caller's row content in order.
 */
package controls

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** An outlined button with a leading icon; while loading it shows a progress indicator and takes no clicks. */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(16.dp, 12.dp),
    content: @Composable RowScope.() -> Unit,
) {
    // Blocking clicks through enabled also gives the button Material's disabled look; the padding
    // defaults to 16dp horizontally and 12dp vertically.
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = !loading, contentPadding = contentPadding) {
        if (loading) {
            // The spinner replaces both the icon and the content, so the button's size may change
            // when loading flips.
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Icon(painter = painterResource(iconRes), contentDescription = null)
            Spacer(Modifier.width(8.dp))
            content()
        }
    }
}
