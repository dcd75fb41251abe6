/*
 * Supplies row content for a composable that picks one of several renderings by an integer kind
 * and reads the shared State value on each invocation. Kind 0 draws a small list-colour icon, kind
 * 1 shows a label resolved from a resource id, and every other kind extracts menu items from a
 * loaded result and passes them to m. Each branch casts state.value to a different type without
 * checking, so the caller must pair each kind with a State holding the matching type or the cast
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.shoppinglist5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorredor.android.transactionHistory.purchasedItems.TransactionHistoryDetailsViewPurchasesFragment
import com.google.crypto.tink.internal.m
import com.google.crypto.tink.internal.v1
import details.TransactionDetailsHolder
import app.listproperties.ListColour
import loading.LoadState
import app.locationtracking.LoadedResult
import resources.ChannelFactory
import toolbar.DefaultSpacer
import app.shoppinglist5.ContentState

/**
 * Expected value types per kind: 0 holds UiState, 1 holds ToolbarButtonState, 2 holds a LoadState
 * whose loaded data is a TransactionDetailsHolder, and any other kind holds a LoadState whose
 * loaded data is a ContentState.
 */
class OnboardingState(
    private val state: State<Any?>,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Any kind other than 0, 1 or 2, including negative values, falls into the else branch.
        when (kind) {
            0 -> {
                // With NO_COLOUR nothing is emitted, so the row gets neither the icon nor its 16dp
                // horizontal padding; state.value is read and cast again for the icon lookup.
                if ((state.value as UiState).listColor != ListColour.NO_COLOUR) {
                    val resId = ChannelFactory.iconPainter((state.value as UiState).listColor.getIconRes())
                    Icon(
                        resId,
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 16.dp).size(12.dp),
                    )
                }
            }
            1 -> {
                val text = v1((state.value as ToolbarButtonState).labelRes)
                Text(
                    text = text,
                    color = LocalColors.current.g(),
                )
            }
            2 -> {
                val spacing = DefaultSpacer.size
                val data = state.value as LoadState
                // Only a LoadedResult yields items; any other LoadState, or loaded data that is
                // null, sends null to m.
                val items = when (data) {
                    is LoadedResult<*> -> {
                        val packageState = data.data as TransactionDetailsHolder?
                        packageState?.menuItems
                    }
                    else -> null
                }
                m(items)
            }
            else -> {
                val fragmentTag = TransactionHistoryDetailsViewPurchasesFragment.DEFAULT_INT
                val data = state.value as LoadState
                // Same extraction as kind 2, but the loaded data is cast to ContentState instead
                // of TransactionDetailsHolder.
                val items = when (data) {
                    is LoadedResult<*> -> {
                        val packageState = data.data as ContentState?
                        packageState?.menuItems
                    }
                    else -> null
                }
                m(items)
            }
        }
    }
}
