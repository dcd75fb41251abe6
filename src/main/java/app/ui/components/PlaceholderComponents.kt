/*
 * Compose pieces for plain screens: a primary button, a back arrow icon button and an empty-state
 * layout. The empty state stacks an icon, a title and a message, centred in a padded column, then
 * draws whatever content the caller passes, which by default is nothing.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // The caller's modifier goes to Button unchanged. content runs in RowScope, so several
    // children line up side by side.
    Button(onClick = onClick, modifier = modifier, content = content)
}

@Composable
fun NavigateBackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/** A centred icon, title and message for a screen with nothing to show, with room for an action below. */
@Composable
fun ContentPlaceholderScreen(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    message: String,
    content: @Composable () -> Unit = {},
) {
    // The padding comes after the caller's modifier, so the 24 dp sits inside any size or
    // background the caller set.
    Column(
        modifier = modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // iconRes must be a drawable resource for painterResource to load. With no content
        // description, screen readers get no label for the image.
        Image(painter = painterResource(iconRes), contentDescription = null)
        Text(text = title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 16.dp))
        Text(text = message, style = MaterialTheme.typography.body1, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 8.dp))
        content()
    }
}
