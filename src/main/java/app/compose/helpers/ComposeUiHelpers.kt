package app.compose.helpers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.melmeren.application.model.geo.Fence
import au.com.melmeren.point.net.engine.FenceInfo
import colors.AppColors
import com.dorredor.android.dortatia.R
import components.IconLabelButton
import controls.IconTextButton
import dimens.appSpacing
import labels.LabelText
import listactions.AddItemAction
import listactions.ItemAction
import listactions.ItemActionInProgress
import listactions.ItemActionState
import listactions.RemoveItemAction
import listactions.UpdateItemAction

/**
 * Composable helpers for the compose UI: the icon row, the tobacco products
 * card and hidden-tobacco card, the item action buttons, the add-to-list
 * button, and the fence conversion.
 */
object ComposeUiHelpers {

    /**
     * A null fence gives null. Fields are passed by position, so their order has to match the
     * FenceInfo constructor's parameter order.
     */
    fun toFenceInfo(fence: Fence?) =
        fence?.let {
            FenceInfo(
                it.id,
                it.name,
                it.applicationId,
                it.geometry,
                it.description
            )
        }

    @Composable
    fun IconTextRow(
        modifier: Modifier = Modifier,
        text: String,
        icon: ImageVector,
        tint: Color
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative next to the text, so it gets no content description and
            // screen readers read only the text.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = tint
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = text,
                color = tint,
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Medium)
            )
        }
    }

    @Composable
    fun TobaccoProductsButton(
        modifier: Modifier = Modifier,
        onShowTobaccoProductsClicked: () -> Unit
    ) {
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp)
        ) {
            Row(
                modifier = Modifier.clickable(onClick = onShowTobaccoProductsClicked),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(16.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_eye),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(24.dp))
                Text(
                    text = stringResource(R.string.tobacco_hidden_unhide_button_label),
                )
                // The weighted spacer makes the row take the card's full width, so the whole card
                // width is clickable, not just the icon and label.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

    @Composable
    fun TobaccoHiddenCard(
        minHeight: Float,
        showTobaccoProductsClicked: () -> Unit,
        onMinHeightChanged: (Float) -> Unit
    ) {
        val shape = RoundedCornerShape(dimensionResource(id = R.dimen.product_carousel_card_corner))
        // The callback fires only when the measured height exceeds minHeight, so the reported
        // value only ever grows. Once the caller passes it back, heightIn makes the card at least
        // that tall, the measured height equals minHeight, and no further callback fires.
        // onSizeChanged and heightIn both sit outside the padding, so they see the same box. If
        // either one moved past the padding, the reported height and the enforced minimum would
        // differ by the padding, and each report could raise the height again. The measured size
        // is in pixels and is converted to dp through the current density.
        Column(
            modifier = Modifier
                // Reports the measured height of the card
                .onSizeChanged { size ->
                    if (size.height > minHeight) onMinHeightChanged(size.height.toFloat())
                }
                .width(dimensionResource(id = R.dimen.product_carousel_card_compact_width))
                .heightIn(min = with(LocalDensity.current) { minHeight.toDp() })
                .padding(
                    horizontal = dimensionResource(
                        id = R.dimen.product_carousel_card_padding_horizontal
                    ),
                    vertical = dimensionResource(
                        id = R.dimen.product_carousel_card_padding_vertical
                    )
                )
                .shadow(
                    elevation = dimensionResource(id = R.dimen.product_carousel_card_shadow),
                    shape = shape
                )
                .clip(shape)
                .background(AppColors.CardBackground),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Image(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 12.dp)
                        .size(96.dp),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_no_products_dark),
                    contentDescription = null
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 16.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.tobacco_hidden_title),
                        color = AppColors.CardText,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body2
                    )
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(id = R.string.tobacco_hidden_message),
                        color = AppColors.CardText,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
            // When minHeight stretches the card beyond its content, this spacer takes the extra
            // space, so the divider and button stay at the bottom.
            Spacer(modifier = Modifier.weight(1f))
            Divider(modifier = Modifier.padding(top = 16.dp))
            IconLabelButton(
                iconRes = R.drawable.ic_eye,
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .padding(end = 16.dp)
                    .align(Alignment.End)
                    .clickable { showTobaccoProductsClicked() },
                label = {
                    Text(text = stringResource(id = R.string.tobacco_hidden_unhide_button_label))
                }
            )
        }
    }

    @Composable
    fun ItemActionButtons(
        action: ItemAction,
        state: ItemActionState,
        onActionClick: (ItemAction) -> Unit,
        onRemoveClick: () -> Unit
    ) {
        // This button shows loading only while an add or an update is running. A running removal
        // shows its loading state on the remove button instead.
        val actionInProgress = state is ItemActionInProgress &&
            (state.action is AddItemAction || state.action is UpdateItemAction)
        androidx.room.migration.bundle.a_2.N(
            Modifier.fillMaxWidth(),
            actionInProgress,
            false,
            { onActionClick(action) },
            { Text(text = stringResource(id = R.string.save_to_list)) }
        )
        // An item that is only being added cannot be removed yet
        if (action !is AddItemAction) {
            Spacer(modifier = Modifier.height(12.dp))
            val removeInProgress = state is ItemActionInProgress && state.action is RemoveItemAction
            val horizontalPadding = appSpacing().horizontal
            IconTextButton(
                modifier = Modifier.fillMaxWidth(),
                loading = removeInProgress,
                iconRes = R.drawable.ic_bin,
                onClick = onRemoveClick,
                contentPadding = PaddingValues(
                    start = horizontalPadding,
                    top = 12.dp,
                    end = horizontalPadding,
                    bottom = 12.dp
                ),
                content = { Text(text = stringResource(id = R.string.remove_from_list)) }
            )
        }
    }


    /**
     * Displays a button that allows a user to add a product to a shopping list
     * @param onClick a function representing the operation performed when clicking on the button
     */
    @Composable
    fun AddToListButton(onClick: () -> Unit) {
        // The semantics block is not composable, so stringResource cannot be called inside it. The
        // string is read from the context instead.
        val context = LocalContext.current
        // The description sits on the clickable box and the icon has none, so the button is
        // announced once with this label. Any test that finds the button by the "add-to-list" tag
        // breaks if the tag changes.
        Box(
            modifier = Modifier
                .semantics { contentDescription = context.getString(R.string.save_to_list) }
                .testTag("add-to-list")
                .clickable(onClick = onClick)
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_add_to_list),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(8.dp))
                LabelText(text = stringResource(R.string.save_to_list))
            }
        }
    }


}
