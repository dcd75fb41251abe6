/*
 * Lays out a dialog body in a constraint layout: a drag handle that fades with scrolling, and a
 * padded scrolling column that holds StoreSearchResults. The single ScrollState links every part.
 * It decides whether the handle shows, it is the target of two scroll animations started when the
 * model changes, and its interaction stream is watched together with the focus manager.
 * scrollIndexState is handed to ScrollAnchor along with 208, the same value as the column's top
 * padding, and both scroll jobs use it as their target.
 */
package app.checkout.dialog

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.checkout.dialog.FlowCollectionContinuation
import app.dispatch.ScrollAnchor
import app.checkout.dialog.ScrollToDelayedIndex
import app.checkout.dialog.ScrollToDelayedPage
import app.ui.model.UIModelStoreSearch
import app.ui.modifier.scrollEdgeEffect
import com.google.android.play.core.assetpacks.z0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ConstraintLayoutScope.DialogContent(
    model: UIModelStoreSearch,
    onSelect: (UIModelStoreSearch) -> Unit,
    onBack: () -> Unit,
    onRetry: (UIModelStoreSearch) -> Unit,
    onItemClick: (UIModelStoreSearch) -> Unit,
    onLinkClick: (UIModelStoreSearch) -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    appContext: Context,
    scrollIndexState: MutableState<Int>,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
) {
    val (headerRef, contentRef) = createRefs()
    val scrollState = rememberScrollState()

    // Shown only while the content is scrolled close to its top.
    val showHeader = scrollState.value < z0_2.C(LocalContext.current, 20)
    // showHeader reads scrollState.value during composition, so each scroll change recomposes this
    // and the handle fades out or in as the offset crosses the threshold.
    AnimatedVisibility(
        visible = showHeader,
        modifier = Modifier.constrainAs(headerRef) { top.linkTo(parent.top) },
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        DialogDragHandle()
    }

    // Both children link their tops to the parent top, so they overlap. Because padding follows
    // verticalScroll, the 208.dp top inset is part of the scrolled content and moves away as the
    // user scrolls.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .scrollEdgeEffect(400)
            .padding(start = 24.dp, top = 208.dp, end = 24.dp, bottom = 48.dp)
            .constrainAs(contentRef) { top.linkTo(parent.top) },
    ) {
        StoreSearchResults(
            model,
            onSelect,
            onBack,
            onRetry,
            onItemClick,
            onLinkClick,
            ScrollAnchor(appContext, 208, scrollIndexState),
            onPrimaryClick,
            onSecondaryClick,
        )
    }

    // && binds tighter than ||. Without the current-location button one suburb is enough (size 1
    // gives true); with the button more than one is needed (size 1 gives false, size 2 gives
    // true). A null list counts as zero.
    val shouldShowBackButton = !model.showCurrentLocationButton && !model.suburbList.isNullOrEmpty() ||
        model.showCurrentLocationButton && (model.suburbList?.size ?: 0) > 1
    // The effect restarts only when the boolean flips, so each false-to-true change starts one
    // scroll. The job runs in the caller's coroutineScope, so it keeps running if the effect is
    // cancelled.
    LaunchedEffect(shouldShowBackButton) {
        if (shouldShowBackButton) {
            coroutineScope.launch(block = ScrollToDelayedIndex(scrollState, scrollIndexState))
        }
    }

    // Works like the suburb case above: a change to a non-empty store list starts one scroll to
    // whatever scrollIndexState holds when the job runs.
    val hasStores = !model.storeList.isNullOrEmpty()
    LaunchedEffect(hasStores) {
        if (hasStores) {
            coroutineScope.launch(block = ScrollToDelayedPage(scrollState, scrollIndexState))
        }
    }

    // Keyed on Unit, so the interaction collector starts once when this content enters composition
    // and is cancelled when it leaves.
    LaunchedEffect(Unit, FlowCollectionContinuation(scrollState, focusManager))
}
