/*
 * Holds ready-made composable lambdas and do-nothing callbacks that other screens pass as slot
 * content or as required arguments. They include button labels (save, delete, apply, try again,
 * scan card), lazy-list items (dividers, spacers, section titles, logo header), a centred error
 * message and whole screens built with blank strings, empty states and empty callbacks. The
 * members share no state and need no call order. Each is picked by the receiver scope its slot
 * expects: RowScope for button content, LazyItemScope for list items, ColumnScope for column
 * content, and WindowSizeClass or NavBackStackEntry for screen content.
 */
package app.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.room.migration.bundle.a_2
import au.com.sydarex.designsystem.components.SydarexCardScanHelpPage
import com.dorredor.android.core_models.home.CategoryFilter
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.dortatia.R
import com.medallia.digital.mobilesdk.r4_2
import divider.ItemDivider
import androidx.compose.ui.graphics.Color
import form.FormScreen
import form.SectionTitle
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import state.ListState
import state.ToggleState
import theme.LogoHeaderBackground
import theme.errorStyle
import f1.h

/**
 * Every member is a val on a Kotlin object, so each lambda is created once, when the object is
 * first accessed, and every caller gets that same instance back.
 */
object ComposableLambdaSlot {

    // Screen content filled with placeholder values and no-op callbacks
    val toggleStateScreen: @Composable (WindowSizeClass) -> Unit = {
        a_2.e(
            false, false, ToggleState(true), "", "", null, false,
            {}, {}, {}, {}, {}, {}, {}, {}, {}, {}
        )
    }

    /**
     * Differs from toggleStateScreen only in the third argument, which is an empty ListState
     * instead of ToggleState(true); the two false flags, the empty strings, the null and all ten
     * callbacks are the same.
     */
    val listStateScreen: @Composable (WindowSizeClass) -> Unit = {
        a_2.e(
            false, false, ListState(emptyList()), "", "", null, false,
            {}, {}, {}, {}, {}, {}, {}, {}, {}, {}
        )
    }

    /**
     * Differs from deleteButtonContent only in its string and colour: onBackground here, surface
     * there, both using the theme's button typography.
     */
    val saveButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.nam_mutation_cta_save),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.button
        )
    }

    val deleteButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.nam_mutation_cta_delete),
            color = MaterialTheme.colors.surface,
            style = MaterialTheme.typography.button
        )
    }

    /**
     * Every string-resource argument is R.string.empty and every text argument is blank. The three
     * state arguments start from EmptyState, InputState.Initial and an empty ListState. Because
     * collectAsState is called here, the lambda may only be invoked during composition.
     */
    val primaryModeFormScreen: @Composable (WindowSizeClass) -> Unit = {
        FormScreen(
            PrimaryMode, "", false, false,
            R.string.empty, "", R.string.empty, "", R.string.empty, "", R.string.empty, "", R.string.empty,
            r4_2.b(EmptyState).collectAsState(),
            r4_2.b(InputState.Initial).collectAsState(),
            r4_2.b(ListState(emptyList())).collectAsState(),
            {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}
        )
    }

    /**
     * Matches primaryModeFormScreen argument for argument except for SecondaryMode. When
     * FormScreen's parameter list changes, both lambdas must be changed the same way.
     */
    val secondaryModeFormScreen: @Composable (WindowSizeClass) -> Unit = {
        FormScreen(
            SecondaryMode, "", false, false,
            R.string.empty, "", R.string.empty, "", R.string.empty, "", R.string.empty, "", R.string.empty,
            r4_2.b(EmptyState).collectAsState(),
            r4_2.b(InputState.Initial).collectAsState(),
            r4_2.b(ListState(emptyList())).collectAsState(),
            {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}
        )
    }

    /**
     * The inner Column fills the width and centres its children horizontally, so the message is
     * centred whatever alignment the receiving ColumnScope uses.
     */
    val addressNotFoundContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // errorStyle is a theme extension called on MaterialTheme.typography; it gives the
            // text the error look instead of a plain body style.
            Text(
                text = stringResource(id = R.string.nam_mutation_error_address_location_not_found),
                modifier = c_2.s(Modifier),
                style = MaterialTheme.typography.errorStyle()
            )
        }
    }

    /**
     * All eight ItemDivider vals draw the same thing. Each is still a separate lambda instance, so
     * each list position keeps its own value.
     */
    val firstDividerItem: @Composable LazyItemScope.() -> Unit = {
        ItemDivider()
    }

    val firstSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = c_2.i(Modifier, 16.dp))
    }

    /**
     * MaterialText is the material Text imported under an alias, while the save and delete labels
     * use material3 Text; the two apply labels render the same string.
     */
    val firstApplyButtonContent: @Composable RowScope.() -> Unit = {
        MaterialText(text = stringResource(id = R.string.apply))
    }

    /**
     * Header item placed ahead of the sort options; filterTitleItem plays the same role for the
     * filter options.
     */
    val sortTitleItem: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(R.string.sort_option_title)
    }

    val secondDividerItem: @Composable LazyItemScope.() -> Unit = {
        ItemDivider()
    }

    val thirdDividerItem: @Composable LazyItemScope.() -> Unit = {
        ItemDivider()
    }

    val filterTitleItem: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(R.string.filter_by_title)
    }

    val fourthDividerItem: @Composable LazyItemScope.() -> Unit = {
        ItemDivider()
    }

    val fifthDividerItem: @Composable LazyItemScope.() -> Unit = {
        ItemDivider()
    }

    val secondSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = c_2.i(Modifier, 16.dp))
    }

    val sixthDividerItem: @Composable LazyItemScope.() -> Unit = {
        ItemDivider()
    }

    val seventhDividerItem: @Composable LazyItemScope.() -> Unit = {
        ItemDivider()
    }

    val eighthDividerItem: @Composable LazyItemScope.() -> Unit = {
        ItemDivider()
    }

    val secondApplyButtonContent: @Composable RowScope.() -> Unit = {
        MaterialText(text = stringResource(id = R.string.apply))
    }

    /**
     * The NavBackStackEntry argument is ignored. It is accepted only so the lambda matches the
     * content type of a navigation destination.
     */
    val sydarexCardScanHelpContent: @Composable (NavBackStackEntry) -> Unit = {
        SydarexCardScanHelpPage()
    }

    val scanCardPromoButtonContent: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.Bottom) {
            // contentDescription is null, so the icon carries no spoken label and the text beside
            // it gives the button its meaning. The 12.dp end padding spaces the 32 by 22 dp icon
            // from that text.
            Icon(
                painter = painterResource(id = R.drawable.ic_sydarex_card),
                contentDescription = null,
                modifier = Modifier.padding(end = 12.dp).size(32.dp, 22.dp),
                tint = Color.h
            )

            MaterialText(
                text = stringResource(id = R.string.sydarex_scan_your_card),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1
            )
        }
    }

    /**
     * The Box takes the full width with the LogoHeaderBackground colour and pins the logo to the
     * top centre. The logo sits inside 16.dp of padding on every side.
     */
    val logoHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.background(LogoHeaderBackground).fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            Image(
                painter = r4_2.s0(R.drawable.ic_logo_home_tab),
                contentDescription = stringResource(R.string.accessibility_coles_logo),
                modifier = Modifier.padding(16.dp)
            )
        }
    }

    /**
     * A plain material Divider at 0.5.dp, separate from the ItemDivider used by the other list
     * items.
     */
    val thinDividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(thickness = 0.5.dp)
    }

    val tryAgainButtonContent: @Composable RowScope.() -> Unit = {
        MaterialText(text = stringResource(id = R.string.try_again))
    }

    /**
     * Takes and drops all three arguments. It, like noOpCtaCallback and noOpProductCallback, is
     * for callers that must supply a callback but have nothing to do.
     */
    val noOpCategoryCallback: (List<*>, Category, String) -> Unit = { _, _, _ -> }

    /**
     * Same label as tryAgainButtonContent, kept as its own val.
     */
    val tryAgainGhostButtonContent: @Composable RowScope.() -> Unit = {
        MaterialText(text = stringResource(id = R.string.try_again))
    }

    val noOpCtaCallback: (Cta?, CategoryFilter?, String) -> Unit = { _, _, _ -> }

    val noOpProductCallback: (Product, String, String) -> Unit = { _, _, _ -> }
}
