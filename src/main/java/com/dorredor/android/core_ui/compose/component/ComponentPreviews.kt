/*
 * Builds ready-made composable lambdas for preview screens: toolbars, snackbars, blocking and
 * error messages, tertiary buttons, product items, a list loading item and a primary button label,
 * plus two spring-spec selectors for Dp animations driven by an Int state. Each value is typed
 * with the receiver scope its caller expects (RowScope, ColumnScope, LazyItemScope or
 * Transition.Segment), so it can be handed straight to a matching slot parameter or layout. Nested
 * slots come from ComponentPreviewSlots, SnackbarPreviewSlots, TertiaryButtonPreviewSlots and
 * PreviewDrawings rather than from the values here. Click handlers passed in this object are empty
 * lambdas, so the samples render but react to nothing.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorredor.android.dortatia.R

/**
 * As a Kotlin object, its properties are initialized when the object is first accessed, and that
 * single lambda instance per property is then reused by every preview that reads it.
 */
object ComponentPreviews {

    // == [Toolbar] ==
    val toolbarIconButtonActions: @Composable RowScope.() -> Unit = {
        IconButton(onClick = {}, content = ComponentPreviewSlots.iconButtonContent)
    }

    /**
     * The RowScope receiver lets this be passed as a button's content slot. copy keeps every other
     * body2 attribute and only overrides the weight to W500.
     */
    val ghostButtonTryAgainText: @Composable RowScope.() -> Unit = {
        Text(
            text = "Try again",
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.W500)
        )
    }

    /**
     * Same style as ghostButtonTryAgainText; only the label differs.
     */
    val ghostButtonDoSomethingElseText: @Composable RowScope.() -> Unit = {
        Text(
            text = "Do something else",
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.W500)
        )
    }

    /**
     * Stacks a toolbar over a row of two ghost buttons. The outer Box's 16dp bottom padding leaves
     * room below the column, where its 4dp shadow can show.
     */
    val toolbarWithButtonsComponent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.padding(bottom = 16.dp)) {
            // The shadow wraps the whole column, so the toolbar and the button row share one
            // elevated outline rather than casting separate shadows.
            Column(modifier = Modifier.shadow(4.dp)) {
                // The title repeats the same phrase three times, giving a long string alongside
                // the navigation icon, actions and extra-content slots.
                RocketToolBar(
                    title = "Toolbar Title Toolbar Title Toolbar Title",
                    navigationIcon = ComponentPreviewSlots.longTitleNavigationIcon,
                    actions = ComponentPreviewSlots.longTitleActions,
                    extraContent = ComponentPreviewSlots.longTitleExtraContent,
                )
                // Everything in this row sits on a dark gray strip that fills the toolbar's width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.DarkGray)
                        .padding(vertical = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // weight(1f) is only available in RowScope. With both buttons weighted 1f they
                    // split the row's width equally, e.g. 180dp each on a 360dp row.
                    GhostButton(
                        modifier = Modifier.weight(1f),
                        onClick = {},
                        content = ComponentPreviewSlots.ghostTryAgainText,
                    )
                    GhostButton(
                        modifier = Modifier.weight(1f),
                        onClick = {},
                        content = ComponentPreviewSlots.ghostDoSomethingElseText,
                    )
                }
            }
        }
    }

    /**
     * A RowScope slot that draws nothing, for components that require a row-content lambda where
     * nothing should appear.
     */
    val emptyRowContent: @Composable RowScope.() -> Unit = {}

    /**
     * Shows only a title and navigation icon; the title text names the behavior this sample is
     * meant to display.
     */
    val toolbarNotScaledComponent: @Composable ColumnScope.() -> Unit = {
        RocketToolBar(
            title = "Toolbar should not be scaled",
            navigationIcon = ComponentPreviewSlots.notScaledNavigationIcon,
        )
    }

    /**
     * Minimal toolbar: a short title plus a navigation icon, with no actions or extra content.
     */
    val toolbarTitleComponent: @Composable ColumnScope.() -> Unit = {
        RocketToolBar(
            title = "Toolbar Title",
            navigationIcon = ComponentPreviewSlots.titleNavigationIcon,
        )
    }

    /**
     * Omits title, so RocketToolBar's default for that parameter applies.
     */
    val toolbarNoTitleComponent: @Composable ColumnScope.() -> Unit = {
        RocketToolBar(navigationIcon = ComponentPreviewSlots.noTitleNavigationIcon)
    }

    /**
     * Padding is applied before size, so the canvas occupies 16 + 12 + 16 = 44dp horizontally
     * while the drawing area passed to toolbarIndicator is 12dp square.
     */
    val toolbarCanvasActions: @Composable RowScope.() -> Unit = {
        Canvas(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(12.dp),
            onDraw = PreviewDrawings.toolbarIndicator,
        )
    }

    // == [Snackbar] ==
    val previewSnackbar: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            data,
            backgroundColor = MaterialTheme.colors.surface,
            actionColor = MaterialTheme.colors.onBackground,
        )
    }

    /**
     * The host renders each snackbar the given state currently shows through
     * SnackbarPreviewSlots.snackbar; nothing appears until something calls showSnackbar on that
     * state.
     */
    val previewSnackbarHost: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(it, snackbar = SnackbarPreviewSlots.snackbar)
    }

    // == [Messages] ==
    val blockingMessageComponent: @Composable ColumnScope.() -> Unit = {
        BlockingMessage(
            titleRes = R.string.title_checkout,
            messageRes = R.string.blocking_message_setting_location,
        )
    }

    /**
     * Both callbacks passed to primaryErrorState are no-ops.
     */
    val primaryErrorComponent: @Composable ColumnScope.() -> Unit = {
        ErrorMessage(primaryErrorState({}, {}))
    }

    /**
     * Same as primaryErrorComponent but built from secondaryErrorState.
     */
    val secondaryErrorComponent: @Composable ColumnScope.() -> Unit = {
        ErrorMessage(secondaryErrorState({}, {}))
    }

    /**
     * Builds the state directly from string resources: title, message, then three buttons (retry,
     * cancel, contact us) in the order they are listed.
     */
    val noInternetComponent: @Composable ColumnScope.() -> Unit = {
        ErrorMessage(
            ErrorMessageState(
                ResourceText(R.string.no_internet_error_title),
                ResourceText(R.string.no_internet_error_message),
                listOf(
                    ErrorMessageButton(ResourceText(R.string.error_retry), {}),
                    ErrorMessageButton(ResourceText(R.string.dialog_cancel), {}),
                    ErrorMessageButton(ResourceText(R.string.error_contact_us), {}),
                )
            )
        )
    }

    /**
     * Identical to noInternetComponent except that the message uses R.string.empty.
     */
    val noInternetEmptyComponent: @Composable ColumnScope.() -> Unit = {
        ErrorMessage(
            ErrorMessageState(
                ResourceText(R.string.no_internet_error_title),
                ResourceText(R.string.empty),
                listOf(
                    ErrorMessageButton(ResourceText(R.string.error_retry), {}),
                    ErrorMessageButton(ResourceText(R.string.dialog_cancel), {}),
                    ErrorMessageButton(ResourceText(R.string.error_contact_us), {}),
                )
            )
        )
    }

    // == [Tertiary] ==
    val tertiaryTryAgainText: @Composable RowScope.() -> Unit = {
        Text(text = "Try again")
    }

    /**
     * Same label as tertiaryTryAgainText.
     */
    val tertiaryTryAgainNarrowText: @Composable RowScope.() -> Unit = {
        Text(text = "Try again")
    }

    /**
     * Horizontal padding comes from the theme's buttonPadding, while vertical padding is fixed at
     * 12dp. The label comes from TertiaryButtonPreviewSlots, not from the text values declared
     * here.
     */
    val tertiaryIconButtonComponent: @Composable ColumnScope.() -> Unit = {
        val horizontalPadding = rocketTheme().buttonPadding
        TertiaryProgressIconButton(
            loading = false,
            icon = R.drawable.ic_bin,
            iconDescription = "iconDesc",
            onClick = {},
            contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 12.dp),
            content = TertiaryButtonPreviewSlots.tryAgainText,
        )
    }

    /**
     * A longer label than the Try again values.
     */
    val tertiaryLongText: @Composable RowScope.() -> Unit = {
        Text(text = "Try again lots of text this time")
    }

    /**
     * The 100dp-wide Box caps the button's available width, showing how icon and label fit a
     * narrow space.
     */
    val tertiaryIconButtonNarrowComponent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.width(100.dp)) {
            // Padding and all other arguments match tertiaryIconButtonComponent, so width and
            // label slot are the only differences.
            val horizontalPadding = rocketTheme().buttonPadding
            TertiaryProgressIconButton(
                loading = false,
                icon = R.drawable.ic_bin,
                iconDescription = "iconDesc",
                onClick = {},
                contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 12.dp),
                content = TertiaryButtonPreviewSlots.tryAgainNarrowText,
            )
        }
    }

    // == [Animation] ==
    // Growing animates stiffer than shrinking.
    val growFastSpec: @Composable Transition.Segment<Int>.() -> FiniteAnimationSpec<Dp> = {
        if (initialState < targetState) {
            // initialState < targetState means the Int went up, e.g. 2 to 3, which picks the
            // stiffer 1000f spring. dampingRatio 1f is critical damping, so the Dp settles without
            // overshoot.
            spring(dampingRatio = 1f, stiffness = 1000f)
        } else {
            // Reached for decreases and also when both states are equal; the softer 400f spring
            // settles more slowly.
            spring(dampingRatio = 1f, stiffness = 400f)
        }
    }

    // Shrinking animates stiffer than growing.
    val shrinkFastSpec: @Composable Transition.Segment<Int>.() -> FiniteAnimationSpec<Dp> = {
        if (initialState < targetState) {
            // Mirror of growFastSpec: an increase, e.g. 2 to 3, gets the softer 400f spring.
            spring(dampingRatio = 1f, stiffness = 400f)
        } else {
            // Decreases and equal states get the stiffer 1000f spring, so shrinking settles
            // faster.
            spring(dampingRatio = 1f, stiffness = 1000f)
        }
    }

    // == [Product item] ==
    val productItemComponent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.background(MaterialTheme.colors.primary)) {
            // All arguments are positional, so their order must match ProductItem's parameter list
            // exactly. This variant, like the other three product samples, uses the same two
            // drawable ids, the cart-add painter and ProductButtonState.ENABLED.
            ProductItem(
                Modifier.padding(16.dp),
                "Product Item Title goes here | 120 g",
                "Located in Aisle 12",
                26.71,
                true,
                "This is an offer!",
                MaterialTheme.colors.error,
                false,
                true,
                null,
                "$0.91 per 100g",
                "Save $0.40",
                "",
                false,
                R.drawable.ic_no_products,
                R.drawable.ic_trolley,
                painterResource(R.drawable.ic_outline_cart_add),
                "Add to trolley",
                null,
                Color.Red,
                "",
                "",
                ProductButtonState.ENABLED,
                false,
            )
        }
    }

    val productItemInTrolleyComponent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.background(MaterialTheme.colors.primary)) {
            // Compared with productItemComponent, the eighth and fourteenth booleans are true, the
            // label reads 4 in trolley, and Update trolley replaces the null.
            ProductItem(
                Modifier.padding(16.dp),
                "Product Item Title goes here | 120 g",
                "Located in Aisle 12",
                26.71,
                true,
                "This is an offer!",
                MaterialTheme.colors.error,
                true,
                true,
                null,
                "$0.91 per 100g",
                "Save $0.40",
                "",
                true,
                R.drawable.ic_no_products,
                R.drawable.ic_trolley,
                painterResource(R.drawable.ic_outline_cart_add),
                "4 in trolley",
                "Update trolley",
                Color.Red,
                "",
                "",
                ProductButtonState.ENABLED,
                false,
            )
        }
    }

    val productItemThemedComponent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.background(MaterialTheme.colors.primary)) {
            // Compared with the in-trolley variant, the ninth boolean is false, the label returns
            // to Add to trolley with null after it, and the theme's accent color replaces
            // Color.Red.
            ProductItem(
                Modifier.padding(16.dp),
                "Product Item Title goes here | 120 g",
                "Located in Aisle 12",
                26.71,
                true,
                "This is an offer!",
                MaterialTheme.colors.error,
                true,
                false,
                null,
                "$0.91 per 100g",
                "Save $0.40",
                "",
                true,
                R.drawable.ic_no_products,
                R.drawable.ic_trolley,
                painterResource(R.drawable.ic_outline_cart_add),
                "Add to trolley",
                null,
                rocketTheme().colors.accent,
                "",
                "",
                ProductButtonState.ENABLED,
                false,
            )
        }
    }

    val productItemThemedPlainComponent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.background(MaterialTheme.colors.primary)) {
            // Same as productItemThemedComponent except that the eighth boolean is false.
            ProductItem(
                Modifier.padding(16.dp),
                "Product Item Title goes here | 120 g",
                "Located in Aisle 12",
                26.71,
                true,
                "This is an offer!",
                MaterialTheme.colors.error,
                false,
                false,
                null,
                "$0.91 per 100g",
                "Save $0.40",
                "",
                true,
                R.drawable.ic_no_products,
                R.drawable.ic_trolley,
                painterResource(R.drawable.ic_outline_cart_add),
                "Add to trolley",
                null,
                rocketTheme().colors.accent,
                "",
                "",
                ProductButtonState.ENABLED,
                false,
            )
        }
    }

    val productItemCardComponent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.background(MaterialTheme.colors.primary)) {
            // Only padding and a no-op click are supplied; every other ProductItemCard parameter
            // keeps its default.
            ProductItemCard(modifier = Modifier.padding(16.dp), onClick = {})
        }
    }

    /**
     * The LazyItemScope receiver matches the content lambda of a lazy list's item block, so this
     * can be passed straight into one.
     */
    val listLoadingItemContent: @Composable LazyItemScope.() -> Unit = {
        ListLoadingItem()
    }

    // == [Primary] ==
    val primaryButtonText: @Composable RowScope.() -> Unit = {
        Material3Text(
            text = stringResource(R.string.delivery_address_set_address),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.button,
        )
    }
}
