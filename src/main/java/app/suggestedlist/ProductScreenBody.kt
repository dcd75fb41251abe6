/*
 * Picks what to show from the type of uiState, inside a centred box padded by the insets the
 * scaffold provides. A failure shows the error view with the retry and help callbacks. Loading
 * shows a spinner. A loaded result shows the product list, and on narrow screens it first loads a
 * header image. Any other state leaves the box empty.
 */
package app.suggestedlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.dorredor.android.core_models.base_repository.DomainException
import dimens.screenBreakpoints
import modifiers.adaptiveWidth
import app.listing.adapter.ProductDelegateItem
import productscreen.ProductList
import productviews.ErrorContent
import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.UiFailure
import uistate.UiState

/**
 * The main body of the screen: an error, a loading indicator or the product list.
 */
@Composable
internal fun ProductScreenBody(
    padding: PaddingValues,
    uiState: UiState,
    onRetryClick: (DomainException) -> Unit,
    onHelpClick: (DomainException) -> Unit,
    onPrimaryAction: (ProductDelegateItem) -> Unit,
    onSecondaryAction: (ProductDelegateItem) -> Unit,
    onTertiaryAction: (ProductDelegateItem) -> Unit,
    onQuaternaryAction: (ProductDelegateItem) -> Unit,
    onItemAction: (ProductDelegateItem, Int) -> Unit,
    onFooterPrimaryClick: () -> Unit,
    onFooterSecondaryClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        when (uiState) {
            is UiFailure -> {
                // The dismiss callback does nothing on this screen.
                ErrorContent(
                    modifier = Modifier.fillMaxWidth().adaptiveWidth(),
                    exception = uiState.exception,
                    onDismiss = { },
                    onRetryClick = onRetryClick,
                    onHelpClick = onHelpClick
                )
            }
            is LoadingState -> {
                CircularProgressIndicator()
            }
            is LoadedResult<*> -> {
                // The cast is unchecked. A LoadedResult whose content is not a ProductListDetails
                // throws ClassCastException here.
                val details = uiState.content as ProductListDetails
                // The header image is only loaded on narrow screens.
                val image = if (LocalConfiguration.current.screenWidthDp.dp <= screenBreakpoints().compactWidth) {
                    // Size.ORIGINAL asks for the image at its full pixel size instead of scaling
                    // it to the layout.
                    rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(details.imageUrl)
                            .size(Size.ORIGINAL)
                            .build()
                    )
                } else {
                    // On wide screens there is no painter, so the list shows at once without a
                    // header image.
                    null
                }
                // The whole list is held back behind a spinner while the header image loads. Any
                // other painter state lets the list through.
                if (image?.state is AsyncImagePainter.State.Loading) {
                    CircularProgressIndicator()
                } else {
                    // Only a painter that reached Success is passed on. If the image fails or is
                    // empty, the header gets null and the list still shows, just without it.
                    ProductList(
                        details.products,
                        details.title,
                        details.subtitle,
                        if (image?.state is AsyncImagePainter.State.Success) image else null,
                        details.description,
                        onPrimaryAction,
                        onSecondaryAction,
                        onTertiaryAction,
                        onQuaternaryAction,
                        onItemAction,
                        onFooterPrimaryClick,
                        onFooterSecondaryClick
                    )
                }
            }
            else -> Unit
        }
    }
}
