/*
 * Builds two result lists, one of stores and one of locations, plus a selectable modifier helper.
 * Each list draws a white box with a rounded border in the primary colour at 65% alpha and adds
 * one entry per element of a nullable list. After the box, two independent flags add an
 * empty-results hint and a not-found message, each with its own string resource. Taps hand the
 * tapped element to the caller's callback. The store list also posts a TalkBack announcement
 * first.
 */
package app.checkout.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dorredor.android.dortatia.R
import dividers.ListDivider
import storeselect.LocationOption
import storeselect.StoreOption
import storeselectui.EmptyResultsHint
import storeselectui.NotFoundMessage
import storeselectui.StoreItem
import storeselectui.appTypography
import textcomponents.BodyText
import textcomponents.SectionTitle
import theme.appColors

/**
 * Store results inside a bordered box, followed by the optional hint and "store not found" message.
 * Selecting a store is announced through TalkBack before [onClick] runs.
 */
@Composable
fun AnimatedVisibilityScope.StoreListComposable(
    showEmptyHint: Boolean,
    showNotFound: Boolean,
    items: List<StoreOption>?,
    onClick: (StoreOption) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        SectionTitle(stringResource(R.string.onboarding_store_search_store_list_title))
        // The view and the announcement text are read here during composition, so the click
        // callback below only captures them and calls no composable API when it fires.
        val view = LocalView.current
        val talkback = stringResource(R.string.select_store_talkback)
        Column(
            modifier = Modifier
                .padding(top = 4.dp)
                .background(Color.White)
                .border(BorderStroke(1.dp, MaterialTheme.colors.primary.copy(alpha = 0.65f)), RoundedCornerShape(4.dp))
        ) {
            // A null list and an empty list both leave an empty bordered box under the title.
            items?.forEach { store ->
                StoreItem(store) { selected ->
                    view.announceForAccessibility(talkback)
                    onClick(selected)
                }
            }
        }
        // The two flags are checked separately, so the hint and the not-found message can both
        // appear at once, or neither.
        if (showEmptyHint) {
            EmptyResultsHint()
        }
        if (showNotFound) {
            NotFoundMessage(R.string.select_store_store_not_found)
        }
    }
}

/**
 * Location suggestions inside a bordered box; the current location carries an arrow icon
 * and entries flagged for it are followed by a divider.
 */
@Composable
fun AnimatedVisibilityScope.LocationListComposable(
    showEmptyHint: Boolean,
    showNotFound: Boolean,
    items: List<LocationOption>?,
    onClick: (LocationOption) -> Unit
) {
    // Unlike the store list, this column has no section title and no top padding of its own; only
    // the inner box is offset by 4dp.
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .padding(top = 4.dp)
                .background(Color.White)
                .border(BorderStroke(1.dp, MaterialTheme.colors.primary.copy(alpha = 0.65f)), RoundedCornerShape(4.dp))
        ) {
            items?.forEach { location ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The arrow icon has a null content description, so only the location's name
                    // is exposed to accessibility.
                    if (location.isCurrentLocation) {
                        Icon(
                            painter = painterResource(R.drawable.ic_location_arrow),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 8.dp).size(24.dp),
                            tint = MaterialTheme.colors.primary
                        )
                    }
                    // Only the text is clickable, not the whole row. The row's 16dp padding and
                    // the arrow icon lie outside the tap area. The ripple colour comes from
                    // appColors instead of the default indication.
                    BodyText(
                        location.name,
                        Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(color = appColors().ripple),
                                onClick = { onClick(location) }
                            ),
                        appTypography().body
                    )
                }
                // Dividers are not added between rows automatically; each location decides by its
                // showDivider flag, so a flagged last entry still gets one.
                if (location.showDivider) {
                    ListDivider()
                }
            }
        }
        if (showEmptyHint) {
            EmptyResultsHint()
        }
        if (showNotFound) {
            // This uses the location not-found string rather than the store one.
            NotFoundMessage(R.string.select_store_location_not_found)
        }
    }
}

/** Selectable modifier that remembers its own interaction source and uses the current indication. */
fun Modifier.selectableItem(
    selected: Boolean,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit
): Modifier = composed {
    // Inside composed, each element using this modifier remembers its own interaction source, even
    // though the extension itself is not a composable function.
    val interactionSource = remember { MutableInteractionSource() }
    // The indication is whatever LocalIndication provides where the modifier is used, unlike the
    // explicit ripple colour in the location list.
    Modifier.selectable(selected, interactionSource, LocalIndication.current, enabled, role, onClick)
}
