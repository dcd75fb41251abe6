/*
 * Holds fixed pieces for the list screens as values of one object: no-op callbacks, composable
 * labels, icons, placeholder blocks and a prebuilt what's-new page. Each value is a lambda created
 * once when the object is first used, so every read returns the same instance. Composable values
 * read strings, drawables and colours only when invoked inside a composition, not when the object
 * is created. The what's-new block ties its button and dismissal to OnboardingLambdas and its
 * remaining callback to a no-op defined here.
 */
package app.checkout.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.onboarding2.WhatsNewContent
import app.shared.PlaceholderContent
import app.shoppinglist.ListProductItem
import app.shoppinglist5.OnboardingLambdas
import app.states.ContentStyle
import app.theme.EmptySearchContent
import app.theme.MessageText
import app.theme.StyledContent
import app.theme.appColors
import app.ui.effects.ResourceText
import app.ui.model.UIWhatsNewButton
import app.ui.model.UIWhatsNewItem
import app.ui.model.UIWhatsNewModel
import com.dorredor.android.dortatia.R
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * All members are read-only vals, and the object keeps no mutable state of its own.
 */
internal object ListScreenContent {

    /**
     * Callbacks of this kind ignore both arguments and do nothing, so passing one makes the
     * matching event have no effect.
     */
    val emptyCoordinatesCallback: (LayoutCoordinates, Int) -> Unit = { _, _ -> }

    val emptyLongBooleanCallback: (Long, Boolean) -> Unit = { _, _ -> }

    val emptyLongBooleanCallback2: (Long, Boolean) -> Unit = { _, _ -> }

    val emptyLongStringCallback: (Long, String) -> Unit = { _, _ -> }

    val emptyCoordinatesCallback2: (LayoutCoordinates, Int) -> Unit = { _, _ -> }

    val emptyLongBooleanCallback3: (Long, Boolean) -> Unit = { _, _ -> }

    val emptyLongBooleanCallback4: (Long, Boolean) -> Unit = { _, _ -> }

    val emptyLongStringCallback2: (Long, String) -> Unit = { _, _ -> }

    val emptyCoordinatesCallback3: (LayoutCoordinates, Int) -> Unit = { _, _ -> }

    val emptyLongBooleanCallback5: (Long, Boolean) -> Unit = { _, _ -> }

    val emptyLongBooleanCallback6: (Long, Boolean) -> Unit = { _, _ -> }

    /**
     * Wraps the shared placeholder so it fits a parameter that expects a composable lambda.
     */
    val placeholderContent: @Composable () -> Unit = {
        PlaceholderContent()
    }

    /**
     * Button label for sending every item to the trolley, resolved from resources when composed.
     */
    val sendAllToTrolleyLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.list_to_trolley_send_all))
    }

    /**
     * Counterpart label for sending every item to the list.
     */
    val sendAllToListLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.list_to_list_send_all))
    }

    // Key of a list item for lazy layouts
    val itemKey: (Int, ListProductItem) -> Any = { _, item -> item.product.id.value }

    /**
     * Slot content that draws nothing.
     */
    val emptyContent: @Composable () -> Unit = {}

    /**
     * Close icon for the quantity editing dialog at 20dp, with a description for accessibility
     * services.
     */
    val editQuantityCloseIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_outline_close),
            contentDescription = stringResource(R.string.edit_quantity_dialog_close_accessibility),
            modifier = Modifier.size(20.dp)
        )
    }

    /**
     * The tint comes from the app colour scheme read at composition, so it follows the active
     * theme.
     */
    val deleteIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_delete),
            tint = appColors().icons.tint,
            contentDescription = stringResource(R.string.list_action_delete)
        )
    }

    /**
     * Medium weight sets the label apart from the text typed into the field.
     */
    val listNameLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.list_properties_textfield_label_list_name),
            fontWeight = FontWeight.Medium
        )
    }

    /**
     * Spinner above a caption, centred horizontally, with 16dp between them and 40dp padding on
     * every side.
     */
    val creatingListContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            CircularProgressIndicator(modifier = Modifier.wrapContentSize())
            Text(
                stringResource(R.string.list_properties_creating_list),
                style = MaterialTheme.typography.body1
            )
        }
    }

    /**
     * Another slot that draws nothing, separate from emptyContent.
     */
    val emptyContent2: @Composable () -> Unit = {}

    /**
     * Same close drawable as the quantity dialog icon, but at 24dp with the add-to-list
     * description.
     */
    val addToListCloseIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_outline_close),
            contentDescription = stringResource(R.string.add_to_list_dialog_close_accessibility),
            modifier = Modifier.size(24.dp)
        )
    }

    /**
     * Fills whatever space the parent allows and draws nothing.
     */
    val fullSizeSpacer: @Composable () -> Unit = {
        Spacer(Modifier.fillMaxSize())
    }

    /**
     * Shows styled content with the default style.
     */
    val styledContent: @Composable () -> Unit = {
        StyledContent(ContentStyle.Default)
    }

    /**
     * Arguments are positional: the drawable first, then the accessibility description.
     */
    val clearSearchIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_close_search),
            stringResource(R.string.accessibility_search_view_clear_btn)
        )
    }

    /**
     * Wraps the shared empty-search block for use as a slot.
     */
    val emptySearchContent: @Composable () -> Unit = {
        EmptySearchContent()
    }

    /**
     * The column fills the available space, so the message sits at its top start.
     */
    val storeNotFoundContent: @Composable () -> Unit = {
        Column(Modifier.fillMaxSize()) {
            MessageText(R.string.select_store_location_not_found)
        }
    }

    /**
     * Ignores both strings; whatsNewContent reads it only when that lambda runs, so declaration
     * order does not matter.
     */
    val emptyStringPairCallback: (String, String) -> Unit = { _, _ -> }

    /**
     * Builds the model on every invocation: a headline, two preview items that each pair a
     * drawable with a title and subtitle, and one button whose flag is true and whose click goes
     * to OnboardingLambdas.onNextClick, while dismissal goes to OnboardingLambdas.onDismiss.
     */
    val whatsNewContent: @Composable () -> Unit = {
        WhatsNewContent(
            UIWhatsNewModel(
                ResourceText(R.string.whats_new_headline),
                listOf(
                    UIWhatsNewItem(
                        R.drawable.whats_new_preview_1,
                        ResourceText(R.string.whats_new_preview_title_1),
                        ResourceText(R.string.whats_new_preview_subtitle_1)
                    ),
                    UIWhatsNewItem(
                        R.drawable.whats_new_preview_2,
                        ResourceText(R.string.whats_new_preview_title_2),
                        ResourceText(R.string.whats_new_preview_subtitle_2)
                    )
                ),
                listOf(
                    UIWhatsNewButton(
                        ResourceText(R.string.onboarding_whats_new_next),
                        true,
                        OnboardingLambdas.onNextClick
                    )
                )
            ),
            emptyStringPairCallback,
            OnboardingLambdas.onDismiss
        )
    }

    /**
     * A second callback that ignores both strings, a separate instance from
     * emptyStringPairCallback.
     */
    val emptyStringPairCallback2: (String, String) -> Unit = { _, _ -> }
}
