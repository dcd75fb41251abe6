package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.n2_2

import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

import androidx.compose.ui.Alignment

/**
 * Displays the guide card help page
 *
 * @param modifier Modifier
 * @param imageContentDescription the image content description
 */
@Composable
fun SydarexCardScanHelpPage(
    imageContentDescription: String? = null,
    modifier: Modifier = Modifier,
) {
    // The skin supplies both paddings, so spacing follows the active design skin rather than fixed
    // values here.
    val skin = SydarexDesignSystem.designSkin
    val verticalPadding = skin.cardScanHelpPageVerticalPadding
    val horizontalPadding = skin.cardScanHelpPageHorizontalPadding

    // Padding is applied before verticalScroll, so it stays fixed around the viewport while the
    // content scrolls inside it. fillMaxSize comes first so the scroll container gets bounded
    // height.
    val rootModifier = modifier
        .fillMaxSize()
        .padding(vertical = verticalPadding, horizontal = horizontalPadding)
        .verticalScroll(rememberScrollState())

    Column(
        modifier = rootModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The description is forwarded unchanged; null stays null.
        SydarexCardScanHelp(
            imageContentDescription = imageContentDescription
        )
    }
}


/**
 *  Creates and configures a ComposeView for use within a traditional Android View system.
 *  This function bridges Jetpack Compose with traditional Android view hierarchies,
 *  allowing the SydarexCardScanHelpPage composable to be embedded in standard Android layouts.
 *
 * @param context The context of the activity or fragment that will host this view.
 * @param compositionStrategy Defines when the Compose composition should be disposed to prevent memory leaks.
 * @param imageContentDescription Optional content description for accessibility purposes.
 *
 * @return A fully configured ComposeView instance with SydarexDesignSystem theme applied.
 */
public fun sydarexCardScanHelpPageViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = n2_2.a,
    imageContentDescription: String? = null,
): View = ComposeView(context).applyComposable(compositionStrategy) {
    // The page is hosted in a plain View, so it is wrapped in the design system theme here.
    SydarexDesignSystemTheme {
        val modifier = Modifier.fillMaxSize()
        // Arguments are positional and follow the page's parameter order: description first, then
        // modifier.
        SydarexCardScanHelpPage(imageContentDescription, modifier)
    }
}
