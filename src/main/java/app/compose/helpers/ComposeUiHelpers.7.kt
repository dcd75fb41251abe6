package app.compose.helpers

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.accessibility.AccessibilityHint
import app.accessibility.ComposableContent
import app.crashlytics.report.thenIf
import app.descriptors.MemberDescriptor
import app.locationtracking.Product
import app.locationtracking.SlotList
import app.suggestedlist.ProductScreenHost
import app.support.SharedLambda
import app.theme.AppTheme
import com.dorredor.android.dortatia.R

abstract class ComposeUiHelpers : ComposableContent {

    abstract fun handleMember(member: MemberDescriptor)

    abstract fun handlePair(member: MemberDescriptor, other: MemberDescriptor)

    override fun getAccessibilityDescription(resources: Resources): String =
        when (this) {
            AccessibilityHint.TICK -> resources.getString(R.string.accessibility_double_tap_to_tick)
            else -> throw NoWhenBranchMatchedException()
        }

    open fun addItems(member: MemberDescriptor, collection: Collection<*>) {
        member.attach(collection)
    }

    companion object {

        @JvmField
        val sharedLambda: SharedLambda = SharedLambda(14)

        @JvmStatic
        fun getQuantity(quantityState: MutableState<Int>): Int = quantityState.value

        // Horizontal stepper: a decrement (or delete) button, the quantity label and an increment button.
        // Where a button is hidden, a spacer keeps its place.
        @JvmStatic
        @Composable
        fun QuantityStepper(
            modifier: Modifier = Modifier,
            enabled: Boolean,
            quantity: Int,
            minQuantity: Int,
            maxQuantity: Int,
            hideDeleteSpacer: Boolean = true,
            incrementHidden: Boolean = false,
            onValueChange: (Int) -> Unit,
            onDelete: () -> Unit,
            semanticsEnabled: Boolean = true,
        ) {
            // Keyed on quantity, so the local state is rebuilt whenever the caller passes a new
            // value, while taps update the label at once without waiting for it. For example,
            // quantity 3 and a decrement tap show 2 immediately; if the caller then passes 2, the
            // state restarts at 2.
            val quantityState = remember(quantity) { mutableStateOf(quantity) }
            val configuration = LocalConfiguration.current
            Row(
                modifier = modifier.background(MaterialTheme.colors.j()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The left slot is a button when above minQuantity. At minQuantity it is a delete
                // button only when hideDeleteSpacer is true; otherwise a spacer takes its place.
                if (quantityState.value > minQuantity || hideDeleteSpacer) {
                    // Uses the same condition as the icon, so at the minimum the button is
                    // described as delete rather than decrement.
                    val decrementDescription =
                        stringResource(
                            if (quantityState.value > minQuantity) {
                                R.string.stepper_decrement
                            } else {
                                R.string.accessibility_delete_item
                            },
                        )
                    IconButton(
                        onClick = {
                            if (quantityState.value > minQuantity) {
                                // Decrement happens only above minQuantity, so this button never
                                // takes the value below it. At the minimum the tap calls onDelete
                                // and leaves the quantity unchanged.
                                quantityState.value -= 1
                                onValueChange(quantityState.value)
                            } else {
                                onDelete()
                            }
                        },
                        modifier = Modifier.thenIf(
                            semanticsEnabled,
                            Modifier.clearAndSetSemantics { contentDescription = decrementDescription },
                        ),
                        enabled = enabled,
                    ) {
                        // The icon has no description of its own; when semanticsEnabled is true
                        // the button's cleared semantics supply it.
                        Icon(
                            imageVector = if (quantityState.value > minQuantity) {
                                Icons.Filled.Remove
                            } else {
                                Icons.Filled.Delete
                            },
                            contentDescription = null,
                            tint = LocalContentColor.current.copy(
                                alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled,
                            ),
                        )
                    }
                } else {
                    // A 48dp-wide spacer, the width of an IconButton's touch target, holds the
                    // slot so the label does not shift sideways when the button is absent.
                    Spacer(modifier = Modifier
                        .height(24.dp)
                        .width(48.dp)
                    )
                }
                val quantityDescription = stringResource(R.string.accessibility_quantity, quantityState.value)
                Text(
                    text = quantityState.value.toString(),
                    modifier = Modifier
                        .widthIn(min = 24.dp * configuration.fontScale)
                        .then(
                            if (semanticsEnabled) {
                                Modifier
                                    .semantics {
                                        contentDescription = quantityDescription
                                        // A polite live region makes accessibility services
                                        // announce the new quantity after each tap.
                                        liveRegion = LiveRegionMode.Polite
                                    }
                            } else {
                                // With semantics disabled, the label is removed from the
                                // accessibility tree entirely.
                                Modifier
                                    .clearAndSetSemantics { }
                            },
                        ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.n,
                    ),
                )
                val incrementDescription = stringResource(R.string.stepper_increment)
                // The increment button is disabled when the stepper is disabled or the quantity
                // has reached maxQuantity.
                val canIncrement = enabled && quantityState.value < maxQuantity
                // A spacer replaces the button only when incrementing is impossible and
                // incrementHidden is set. Otherwise the button stays visible in a disabled state.
                if (!canIncrement && incrementHidden) {
                    Spacer(
                        modifier = Modifier
                            .height(24.dp)
                            .width(48.dp),
                    )
                } else {
                    IconButton(
                        onClick = {
                            if (quantityState.value < maxQuantity) {
                                quantityState.value += 1
                                // The callback receives the value after the local increment, not
                                // the value before it.
                                onValueChange(quantityState.value)
                            }
                        },
                        modifier = Modifier.thenIf(
                            semanticsEnabled,
                            Modifier.clearAndSetSemantics { contentDescription = incrementDescription },
                        ),
                        enabled = canIncrement,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Add,
                            contentDescription = null,
                            tint = LocalContentColor.current.copy(
                                alpha = if (canIncrement) ContentAlpha.high else ContentAlpha.disabled,
                            ),
                        )
                    }
                }
            }
        }

        // Shows the product list screen inside the app theme.
        @JvmStatic
        @Composable
        fun ProductListContent(
            uiState: SlotList,
            onBackSelected: () -> Unit,
            onProductCardSelected: (Product) -> Unit,
            onToggleFavouritesSelected: (Product) -> Unit,
            onAddProductToListSelected: (Product) -> Unit,
            onAddProductToTrolleySelected: (Product) -> Unit,
            onPelvelorOfferSelected: (Product, Double) -> Unit,
            onAddAllToTrolleySelected: () -> Unit,
            onAddAllToListSelected: () -> Unit,
            onRetrySelected: (Any?) -> Unit,
            onContactUsSelected: (Any?) -> Unit,
        ) {
            // Wrapping in AppTheme means MaterialTheme lookups inside the host resolve to the
            // app's theme values.
            AppTheme {
                ProductScreenHost(
                    uiState = uiState,
                    onBackSelected = onBackSelected,
                    onRetrySelected = onRetrySelected,
                    onContactUsSelected = onContactUsSelected,
                    onProductCardSelected = onProductCardSelected,
                    onToggleFavouritesSelected = onToggleFavouritesSelected,
                    onAddProductToListSelected = onAddProductToListSelected,
                    onAddProductToTrolleySelected = onAddProductToTrolleySelected,
                    onPelvelorOfferSelected = onPelvelorOfferSelected,
                    onAddAllToTrolleySelected = onAddAllToTrolleySelected,
                    onAddAllToListSelected = onAddAllToListSelected,
                )
            }
        }

        @JvmField
        val gridIndices: IntArray =
            intArrayOf(
                0,
                4,
                1,
                5,
            )

        @JvmField
        val CODE_BYTES_E: ByteArray =
            byteArrayOf(
                48,
                48,
                49,
                0,
            )
    }
}
