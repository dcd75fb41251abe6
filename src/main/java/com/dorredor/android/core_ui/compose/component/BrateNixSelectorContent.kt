/*
 * The file-wide suppression lets this code use members that would otherwise not be visible to it.
 * Builds the shopping-method selector's accessibility semantics and its constraint-layout content
 * as lambdas that a caller hands on to Compose. The content lambda records the scope's helpers
 * hash, resets the scope, lays out icon, method name, location and change button, and then
 * compares the hash again. It calls onHelpersChanged only when that hash differs from the one
 * recorded before the reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorredor.android.core_ui.compose.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.ui.effects.UiText

/**
 * The selector is read as one item: its label, and the change action under the hint.
 */
fun brateNixSelectorSemantics(
    label: String,
    hint: String,
    onChangeClick: () -> Unit,
): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = label
    onClick(hint) {
        // The hint labels the action that accessibility services announce, and the click runs the
        // same callback as the change button.
        onChangeClick()
        // Returning true reports the action as handled.
        true
    }
}

/**
 * The selector's row inside its constraint layout: the method's icon, its name over the location,
 * and the change button at the end.
 */
fun brateNixSelectorContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    item: BrateNixSelectorItem,
    onChangeClick: () -> Unit,
    changeText: UiText,
): @Composable () -> Unit = {
    val helpers = scope.helpersHashCode
    scope.reset()
    with(scope) {
        // Refs are created after the reset above, so each run of the lambda starts from a fresh
        // set of four.
        val (icon, method, location, change) = createRefs()
        Icon(
            painterResource(item.iconRes), null,
            Modifier.size(24.dp).constrainAs(icon) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            }
        )
        Text(
            stringResource(item.methodRes),
            Modifier.constrainAs(method) {
                // The name fills the gap between 12dp after the icon and 8dp before the change
                // button; fillToConstraints makes its width that gap rather than its text width.
                start.linkTo(icon.end, 12.dp)
                end.linkTo(change.start, 8.dp)
                top.linkTo(parent.top)
                width = Dimension.fillToConstraints
            },
            fontWeight = FontWeight.Bold,
        )
        Text(
            item.location,
            Modifier.constrainAs(location) {
                start.linkTo(method.start)
                end.linkTo(change.start, 8.dp)
                // The location hangs under the name and is tied to the parent's bottom, so the
                // row's height comes from the two texts.
                top.linkTo(method.bottom)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        TextButton(
            onClick = onChangeClick,
            modifier = Modifier.constrainAs(change) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            }
        ) {
            Text(changeText.resolveComposable(currentComposer))
        }
    }
    if (scope.helpersHashCode != helpers) {
        onHelpersChanged()
    }
}
