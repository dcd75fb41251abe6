/*
 * Draws a barcode card in Compose: a rounded, bordered white box styled from the current design
 * skin, with the generated barcode image above the code printed as text. SydarexBarcode builds the
 * bitmap through BarcodeHelper during composition. sydarexBarcodeViewProvider hosts the same
 * composable inside a ComposeView, wrapped in SydarexDesignSystemTheme, for view-based screens.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.extensions.opacity
import au.com.sydarex.designsystem.extensions.quadruplets
import au.com.sydarex.designsystem.extensions.spread
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme
import au.com.sydarex.designsystem.ui.theme.white
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
public fun SydarexBarcode(
    code: String,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
) {
    val skin = SydarexDesignSystem.designSkin
    val shape = RoundedCornerShape(skin.barcodeCornerRadius)
    val borderWidth = skin.barcodeBorderThickness
    // The border takes the skin's barcode colour, with the skin's barcode opacity applied through
    // opacity(), and is then wrapped as a Compose Color.
    val borderColor = Color(skin.barcodeBorderColour.opacity(skin.barcodeBorderOpacity))
    val horizontalPadding = skin.barcodeHorizontalPadding
    val verticalPadding = skin.barcodeVerticalPadding
    val cardNumber = stringResource(R.string.sydarex_card_number)

    // The order of these modifiers matters. Clipping comes before the background so the white fill
    // keeps the rounded corners. Padding comes after the background so the padded area is white
    // too.
    val barcodeModifier = modifier
        .clip(shape)
        .border(width = borderWidth, color = borderColor, shape = shape)
        .fillMaxWidth()
        .wrapContentSize()
        .background(color = Color(white))
        .padding(horizontal = horizontalPadding, vertical = verticalPadding)
        .semantics {
            // A description passed in by the caller takes priority. Otherwise screen readers hear
            // the card-number string followed by the code as formatted by spread(), and this one
            // description covers the whole box.
            this.contentDescription = contentDescription ?: "$cardNumber ${code.spread()}"
        }

    Box(modifier = barcodeModifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The bitmap is rebuilt each time this block composes. A null result becomes an
            // IllegalArgumentException that escapes the composition instead of showing an empty
            // card.
            val barcode = BarcodeHelper.getBarcodeBitmap(code)
                ?: throw IllegalArgumentException("Unable to generate barcode bitmap image for code: $code")

            // The image has no description of its own because the box semantics above already
            // describe the barcode.
            Image(
                bitmap = barcode.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(skin.barcodeZebraHeight),
                alignment = Alignment.Center
            )

            Spacer(modifier = Modifier.height(10.dp))

            SydarexText(
                text = code.quadruplets().spread(),
                type = SydarexTextType.SUB_1,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = Color(skin.barcodeTextColour)
            )
        }
    }
}

/**
 * Returns a ComposeView with the barcode filling the view. By default the composition is disposed
 * when the view tree's lifecycle is destroyed, and the caller can pass another strategy.
 */
public fun sydarexBarcodeViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    code: String,
    contentDescription: String? = null,
): View = ComposeView(context).applyComposable(compositionStrategy) {
    SydarexDesignSystemTheme {
        SydarexBarcode(
            code = code,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize()
        )
    }
}
