package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View

import androidx.annotation.Dimension
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme
import au.com.sydarex.designsystem.ui.theme.transparent as Transparent

/**
 * SydarexCloseButton composable function displays a transparent button
 * with a close icon.
 *
 * @param contentDescription The content description for the close icon.
 * @param contentPadding The padding to be applied to the close icon.
 * @param modifier The modifier to be applied to the button.
 * @param onClick The callback to be invoked when the close icon is clicked.
 */
@Composable
public fun SydarexCloseButton(
    contentDescription: String? = null,
    @Dimension contentPadding: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Background and content colours are both transparent. The icon is an Image, which Button's
    // content colour does not tint, so the icon still shows.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = Color(Transparent),
        contentColor = Color(Transparent)
    )

    // The single Int is treated as dp on all four sides. For example, 8 gives 8.dp of padding
    // around the icon.
    val padding = PaddingValues(
        start = contentPadding.dp,
        top = contentPadding.dp,
        end = contentPadding.dp,
        bottom = contentPadding.dp
    )

    // The description lives on the button. A null description becomes an empty string, so the
    // semantics property is always set.
    val modifier = modifier
        .wrapContentSize()
        .semantics(mergeDescendants = false) { this.contentDescription = contentDescription ?: "" }

    Button(
        onClick = onClick,
        modifier = modifier,
        colors = buttonColors,
        contentPadding = padding,
    ) {
        // A null description keeps the icon from being announced separately from the button.
        Image(imageVector = Icons.Default.Close, contentDescription = null)
    }
}

/**
 *  Creates and configures a ComposeView for use within a traditional Android View system.
 *
 * This function is an adapter that allows the SydarexCloseButton Jetpack Compose UI component
 * to be used in traditional Android View-based layouts (like XML layouts or fragments) that
 * haven't been fully converted to Compose.
 *
 * @param context The context of the activity or fragment that will host this view.
 * @param compositionStrategy Defines when the Compose composition should be disposed to prevent memory leaks.
 * @param modifier The modifier to be applied to the button.
 * @param contentDescription The content description for the close icon.
 * @param contentPadding The padding to be applied to the close icon.
 * @param onClick The callback to be invoked when the close icon is clicked.
 *
 * @return A fully configured ComposeView instance with SydarexDesignSystem theme applied.
 */
public fun sydarexCloseButtonViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = n2_2.a,
    modifier: Modifier,
    contentDescription: String? = null,
    @Dimension contentPadding: Int,
    onClick: () -> Unit = {}
): View = ComposeView(context).applyComposable(compositionStrategy) {
    // Arguments are positional in SydarexCloseButton's order. This differs from this function's
    // order, where modifier comes before contentDescription.
    SydarexDesignSystemTheme {
        SydarexCloseButton(contentDescription, contentPadding, modifier, onClick)
    }
}
